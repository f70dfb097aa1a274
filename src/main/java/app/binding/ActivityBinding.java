/*
 * Holds direct references to one screen's views so code reaches them without lookups. getRoot
 * hands back the top constraint layout of that screen. Every field is final and set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the type-passcode screen (layout 2131492905): firstButton tests, secondButton
 * saves, optionLayout opens the voice-language dialog, promptText is the label beside it.
 */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final EditText passcodeInput;
    public final RelativeLayout optionLayout;
    public final TextView promptText;

    /**
     * Arguments are stored as given, with no null check, so a missing view fails only when code
     * uses it.
     */
    public ActivityBinding(ConstraintLayout root, AppCompatButton firstButton, AppCompatButton secondButton,
                           EditText passcodeInput, RelativeLayout optionLayout, TextView promptText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.passcodeInput = passcodeInput;
        this.optionLayout = optionLayout;
        this.promptText = promptText;
    }

    @Override
    public View getRoot() {
        // Returns the same root object that was passed in, the top of the inflated layout.
        return root;
    }
}
