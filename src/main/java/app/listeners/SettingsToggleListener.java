package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.ImageView;

import app.ui.AdController;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SettingsActivity;
import com.google.android.gms.internal.ads.Ei;
import kotlin.jvm.internal.Intrinsics;

/**
 * One switch listener for two settings: mode 0 handles the vibration toggle, and every other mode
 * handles the flash toggle.
 */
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
                Ei ei = null;
                if (z) {
                    // A null settingsStore skips only the write. The icon below still changes.
                    AdController adController = settingsActivity.settingsStore;
                    if (adController != null) {
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) adController.editor;
                        // apply() updates the in-memory value at once and writes to disk
                        // asynchronously.
                        editor.putBoolean("vibration_enabled", true);
                        editor.apply();
                    }
                    Ei ei2 = settingsActivity.binding;
                    if (ei2 != null) {
                        ei = ei2;
                    } else {
                        // The binding must be set before this listener fires. If
                        // throwUninitialized returns, throw null ends the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) ei.b).setImageResource(2131165573);
                    return;
                }
                AdController adController2 = settingsActivity.settingsStore;
                if (adController2 != null) {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) adController2.editor;
                    editor.putBoolean("vibration_enabled", false);
                    editor.apply();
                }
                Ei ei3 = settingsActivity.binding;
                if (ei3 != null) {
                    ei = ei3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ei.b).setImageResource(2131165572);
                return;
            // Any mode other than 0 lands here, so an unexpected mode toggles flash_enabled.
            default:
                Ei ei4 = null;
                if (z) {
                    AdController adController3 = settingsActivity.settingsStore;
                    if (adController3 != null) {
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) adController3.editor;
                        editor.putBoolean("flash_enabled", true);
                        editor.apply();
                    }
                    Ei ei5 = settingsActivity.binding;
                    if (ei5 != null) {
                        ei4 = ei5;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) ei4.a).setImageResource(2131165573);
                    return;
                }
                AdController adController4 = settingsActivity.settingsStore;
                if (adController4 != null) {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) adController4.editor;
                    editor.putBoolean("flash_enabled", false);
                    editor.apply();
                }
                Ei ei6 = settingsActivity.binding;
                if (ei6 != null) {
                    ei4 = ei6;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ei4.a).setImageResource(2131165572);
                return;
        }
    }
}
