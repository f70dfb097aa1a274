package timer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The alarm ring duration in ms, chosen on the sound detail screen and read by the detection
 * services (ChargerRemovalService reads the same key directly).
 */
public final class SoundTimerOption {
    public final SharedPreferences prefs;

    public SoundTimerOption(Context context) {
        this.prefs = context.getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE);
    }

    /** Stores the ring duration. */
    public void start(int ms) {
        prefs.edit().putInt("timer_duration", ms).apply();
    }

    /** The stored ring duration, 15000 when none is stored. */
    public int duration() {
        return prefs.getInt("timer_duration", 15000);
    }
}
