/*
 * Handles a switch toggle by saving the checked state through the activity's AdController editor
 * and showing the matching flash icon. The two steps are skipped independently when their object
 * is null, so the icon still updates without a controller. PlayClickListener, by contrast, builds
 * a new AdController.
 */
package toggles;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.galnero.phone.by.clap.lostphone.finder.R;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;

import app.ui.AdController;

/**
 * Switch listener on the sound detail screen. Kind 1 (the only one used) stores flash_enabled, the
 * flag the settings flash switch also writes, and swaps the flash icon.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SoundDetailActivity activity;
    public final int kind;

    public SwitchCheckListener(SoundDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // This local shadows the field with the same value.
        SoundDetailActivity activity = this.activity;
        // Only a default branch exists, so kind has no effect.
        switch (kind) {
            default:
                AdController flashController = activity.getFlashController();
                if (flashController != null) {
                    SharedPreferences.Editor editor = flashController.editor;
                    editor.putBoolean("flash_enabled", isChecked);
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so a read right after this already sees the new flag.
                    editor.apply();
                }
                ImageView flashIcon = activity.getFlashIcon();
                if (flashIcon != null) {
                    // For example, checked true shows ic_flash_onn and false shows ic_flash_off.
                    flashIcon.setImageResource(isChecked ? R.drawable.ic_flash_onn : R.drawable.ic_flash_off);
                }
        }
    }
}
