package playback;

import android.content.SharedPreferences;
import android.view.View;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;

import app.ui.AdController;

/**
 * "Use this sound" on the sound detail screen. Kind 3 (the only one used) stores the list position
 * as the selected alarm sound, read back through AdController.getPosition() by the detection
 * services and the main grid.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final SoundDetailActivity activity;
    public final int position;
    public final int kind;

    public PlayClickListener(SoundDetailActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                AdController settings = activity.getFlashController();
                if (settings == null) {
                    settings = new AdController(activity);
                }
                SharedPreferences.Editor editor = settings.editor;
                editor.putInt("selected_position_key", position);
                editor.apply();
        }
    }
}
