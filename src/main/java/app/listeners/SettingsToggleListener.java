/*
 * Switch listener for SettingsActivity that saves an on/off setting and updates the matching icon.
 * Mode 0 handles vibration_enabled with vibrationIcon, and any other mode handles flash_enabled
 * with flashIcon. Each change first writes the boolean through the settings store's
 * SharedPreferences editor, and skips the write when settingsStore is null. It then swaps the icon
 * between the on and off switch drawables. The icon update needs the activity's binding, so the
 * listener must not fire before the binding is assigned.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.ui.AdController;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SettingsActivity;
import com.galnero.phone.by.clap.lostphone.finder.R;
import databinding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final SettingsActivity activity;

    public SettingsToggleListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = mode;
        SettingsActivity settingsActivity = activity;
        switch (i) {
            case 0:
                // Starts as null and is filled from the activity below, so the icon call follows a
                // single null check.
                SettingsBinding binding = null;
                // z is the new checked state: true saves true and shows the on drawable, and false
                // saves false and shows the off drawable.
                if (z) {
                    AdController adController = settingsActivity.settingsStore;
                    if (adController != null) {
                        SharedPreferences.Editor editor = adController.editor;
                        editor.putBoolean("vibration_enabled", true);
                        // apply saves in the background and commits everything pending on the
                        // store's shared editor.
                        editor.apply();
                    }
                    // The icon is updated even when the store was null, so the switch can show a
                    // state that was never saved.
                    SettingsBinding binding2 = settingsActivity.binding;
                    if (binding2 != null) {
                        binding = binding2;
                    } else {
                        // An unset binding throws UninitializedPropertyAccessException, as a
                        // Kotlin lateinit property would.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.vibrationIcon.setImageResource(R.drawable.switch_btn_on);
                    return;
                }
                AdController adController2 = settingsActivity.settingsStore;
                if (adController2 != null) {
                    SharedPreferences.Editor editor = adController2.editor;
                    editor.putBoolean("vibration_enabled", false);
                    editor.apply();
                }
                SettingsBinding binding3 = settingsActivity.binding;
                if (binding3 != null) {
                    binding = binding3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.vibrationIcon.setImageResource(R.drawable.switch_btn_off);
                return;
            default:
                SettingsBinding binding4 = null;
                // Same flow as mode 0, but with the flash_enabled key and flashIcon; keep both
                // branches in step when changing either one.
                if (z) {
                    AdController adController3 = settingsActivity.settingsStore;
                    if (adController3 != null) {
                        SharedPreferences.Editor editor = adController3.editor;
                        editor.putBoolean("flash_enabled", true);
                        editor.apply();
                    }
                    SettingsBinding binding5 = settingsActivity.binding;
                    if (binding5 != null) {
                        binding4 = binding5;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.flashIcon.setImageResource(R.drawable.switch_btn_on);
                    return;
                }
                AdController adController4 = settingsActivity.settingsStore;
                if (adController4 != null) {
                    SharedPreferences.Editor editor = adController4.editor;
                    editor.putBoolean("flash_enabled", false);
                    editor.apply();
                }
                SettingsBinding binding6 = settingsActivity.binding;
                if (binding6 != null) {
                    binding4 = binding6;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.flashIcon.setImageResource(R.drawable.switch_btn_off);
                return;
        }
    }
}
