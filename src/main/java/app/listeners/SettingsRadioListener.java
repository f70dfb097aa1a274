/*
 * Radio-group listener for SettingsActivity that writes the checked choice through the
 * SharedPreferences editor of the activity's settings store. Mode 0 maps three radio ids to a
 * flashspeed value of 1200, 600 or 300. Any other mode maps two ids to all_time_enabled true or
 * false. Checked ids outside those sets are ignored, and when settingsStore is null nothing is
 * written.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.ui.AdController;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SettingsActivity;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int mode;
    public final SettingsActivity activity;

    public SettingsRadioListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i5 = mode;
        SettingsActivity settingsActivity = activity;
        switch (i5) {
            case 0:
                // Each branch writes one value and calls apply, which updates the in-memory
                // preferences at once and saves to disk in the background. For example, checking
                // id 2131296739 stores flashspeed = 600.
                if (i == 2131296738) {
                    AdController adController = settingsActivity.settingsStore;
                    if (adController != null) {
                        // The editor belongs to the store, so apply commits every edit pending on
                        // it, not only this key.
                        SharedPreferences.Editor editor = adController.editor;
                        editor.putInt("flashspeed", 1200);
                        editor.apply();
                        return;
                    }
                    // With a null store the choice is lost, although the radio button still shows
                    // as checked.
                    return;
                }
                if (i == 2131296739) {
                    AdController adController2 = settingsActivity.settingsStore;
                    if (adController2 != null) {
                        SharedPreferences.Editor editor = adController2.editor;
                        editor.putInt("flashspeed", 600);
                        editor.apply();
                        return;
                    }
                    return;
                }
                if (i == 2131296741) {
                    AdController adController3 = settingsActivity.settingsStore;
                    if (adController3 != null) {
                        SharedPreferences.Editor editor = adController3.editor;
                        editor.putInt("flashspeed", 300);
                        editor.apply();
                        return;
                    }
                    return;
                }
                // Reached for any other checked id, including -1, which RadioGroup passes when its
                // selection is cleared.
                int initialState = SettingsActivity.INITIAL_STATE;
                return;
            default:
                // Second group: its two ids map to a boolean instead of an int, so
                // all_time_enabled only ever holds true or false from here.
                if (i == 2131296737) {
                    AdController adController4 = settingsActivity.settingsStore;
                    if (adController4 != null) {
                        SharedPreferences.Editor editor = adController4.editor;
                        editor.putBoolean("all_time_enabled", true);
                        editor.apply();
                        return;
                    }
                    return;
                }
                if (i == 2131296740) {
                    AdController adController5 = settingsActivity.settingsStore;
                    if (adController5 != null) {
                        SharedPreferences.Editor editor = adController5.editor;
                        editor.putBoolean("all_time_enabled", false);
                        editor.apply();
                        return;
                    }
                    return;
                }
                int initialState2 = SettingsActivity.INITIAL_STATE;
                return;
        }
    }
}
