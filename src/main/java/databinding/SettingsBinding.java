/*
 * Plain holder for the settings screen's views, with getRoot returning the ConstraintLayout. It
 * has no logic: the code that inflates the layout fills every field through the constructor, and
 * the screen's code reads them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The settings screen's view binding (layout 2131492901): the flash and vibration switches with
 * their icons, the flash-speed and mode groups with their radio buttons, and the feedback,
 * language, privacy and rate rows.
 */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView flashIcon;
    public final ImageView vibrationIcon;
    /**
     * The two RadioGroups are held separately from the five RadioButtons, and this class does not
     * record which button belongs to which group.
     */
    public final RadioGroup optionGroup;
    public final RadioGroup modeGroup;
    public final RadioButton radioAllTimeOn;
    public final RadioButton radioSpeedSlow;
    public final RadioButton radioSpeedMedium;
    public final RadioButton radioAllTimeOff;
    public final RadioButton radioSpeedFast;
    /**
     * These four rows are LinearLayouts, so a tap on any part of a row can reach a listener set on
     * it.
     */
    public final LinearLayout rowFeedback;
    public final LinearLayout rowLanguage;
    public final LinearLayout rowPrivacy;
    public final LinearLayout rowRate;
    /**
     * The two switches sit apart from flashIcon and vibrationIcon. Any link between a switch and
     * its icon is made by the screen's code, not here.
     */
    public final Switch switchFlash;
    public final Switch switchVibration;

    /**
     * Sixteen views are taken in a fixed order. Two arguments of the same type, such as the
     * RadioButtons or the rows, swapped at the call site would still compile but would bind the
     * wrong views.
     */
    public SettingsBinding(ConstraintLayout root, ImageView flashIcon, ImageView vibrationIcon,
                           RadioGroup optionGroup, RadioGroup modeGroup, RadioButton radioAllTimeOn,
                           RadioButton radioSpeedSlow, RadioButton radioSpeedMedium,
                           RadioButton radioAllTimeOff, RadioButton radioSpeedFast,
                           LinearLayout rowFeedback, LinearLayout rowLanguage, LinearLayout rowPrivacy,
                           LinearLayout rowRate, Switch switchFlash, Switch switchVibration) {
        this.root = root;
        this.flashIcon = flashIcon;
        this.vibrationIcon = vibrationIcon;
        this.optionGroup = optionGroup;
        this.modeGroup = modeGroup;
        this.radioAllTimeOn = radioAllTimeOn;
        this.radioSpeedSlow = radioSpeedSlow;
        this.radioSpeedMedium = radioSpeedMedium;
        this.radioAllTimeOff = radioAllTimeOff;
        this.radioSpeedFast = radioSpeedFast;
        this.rowFeedback = rowFeedback;
        this.rowLanguage = rowLanguage;
        this.rowPrivacy = rowPrivacy;
        this.rowRate = rowRate;
        this.switchFlash = switchFlash;
        this.switchVibration = switchVibration;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
