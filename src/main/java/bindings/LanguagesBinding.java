/*
 * Keeps direct references to the language screen's views: back and next image buttons, a frame
 * that hosts a banner, and one radio button for each of five languages. All fields are final and
 * assigned once in the constructor, and getRoot returns the constraint layout at the top.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the language screen (layout 0x7f0c0020).
 */
public final class LanguagesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    /**
     * Each language is its own field rather than an entry in a list, so adding a language needs a
     * new field and a new constructor parameter.
     */
    public final RadioButton englishButton;
    public final RadioButton hindiButton;
    public final RadioButton japaneseButton;
    public final RadioButton koreanButton;
    public final RadioButton spanishButton;
    public final ImageView nextButton;

    public LanguagesBinding(ConstraintLayout rootView, ImageView backButton, FrameLayout bannerContainer,
            RadioButton englishButton, RadioButton hindiButton, RadioButton japaneseButton,
            RadioButton koreanButton, RadioButton spanishButton, ImageView nextButton) {
        // No view is checked for null here; a missing one fails only when code uses it.
        this.rootView = rootView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.englishButton = englishButton;
        this.hindiButton = hindiButton;
        this.japaneseButton = japaneseButton;
        this.koreanButton = koreanButton;
        this.spanishButton = spanishButton;
        this.nextButton = nextButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
