package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The detection-settings store (the name is the app's, not an ads class). Settings and the sound
 * detail screen write through {@link #editor}; the detection services read the getters.
 */
public final class AdController {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AdController(Context context) {
        this.prefs = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /** vibration_enabled, written by the settings vibration switch. */
    public boolean isVibrationEnabled() {
        return prefs.getBoolean("vibration_enabled", true);
    }

    /** flash_enabled, written by the settings and sound detail flash switches. */
    public boolean isFlashEnabled() {
        return prefs.getBoolean("flash_enabled", true);
    }

    /** flashspeed in ms (1200, 600 or 300), the torch blink interval. */
    public int getToneInterval() {
        return prefs.getInt("flashspeed", 300);
    }

    /** all_time_enabled: true rings on any detection, false only while the phone is locked. */
    public boolean isActiveWhenUnlocked() {
        return prefs.getBoolean("all_time_enabled", true);
    }

    /** selected_position_key: the sound chosen as the alarm sound. */
    public int getPosition() {
        return prefs.getInt("selected_position_key", 0);
    }

    /** sound_enabled: whether the alarm sound plays. Nothing turns it off, so it stays true. */
    public boolean isLoaded() {
        return prefs.getBoolean("sound_enabled", true);
    }
}
