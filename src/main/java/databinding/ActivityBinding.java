package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the record-passcode screen (activity_record_pass_code). backButton is the mic
 * toggle and micLayout the voice-language row; hintText is the status line (tap to speak /
 * listening), countdownText the seconds left, titleText the voice-language label.
 */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton saveButton;
    public final TextView passcodeText;
    public final ImageView backButton;
    public final RelativeLayout micLayout;
    public final TextView countdownText;
    public final TextView hintText;
    public final TextView titleText;

    public ActivityBinding(ConstraintLayout root, AppCompatButton saveButton, TextView passcodeText,
                           ImageView backButton, RelativeLayout micLayout, TextView countdownText,
                           TextView hintText, TextView titleText) {
        this.root = root;
        this.saveButton = saveButton;
        this.passcodeText = passcodeText;
        this.backButton = backButton;
        this.micLayout = micLayout;
        this.countdownText = countdownText;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
