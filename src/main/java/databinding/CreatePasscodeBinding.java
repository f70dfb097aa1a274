/*
 * Holds the create-passcode screen's root and its two option rows for a caller to wire up. getRoot
 * returns the ConstraintLayout, and the class has no logic of its own.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the create-passcode screen (layout 2131492892): the two passcode options. */
public final class CreatePasscodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout option1;
    public final RelativeLayout option2;

    /**
     * Stores the views exactly as passed, so callers must give them in this parameter order.
     */
    public CreatePasscodeBinding(ConstraintLayout root, RelativeLayout option1, RelativeLayout option2) {
        this.root = root;
        this.option1 = option1;
        this.option2 = option2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
