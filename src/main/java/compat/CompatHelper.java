package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

import androidx.core.content.ContextCompat;

/**
 * Framework calls that exist only from a given API level (the services call them behind their own
 * SDK_INT checks): notification channels (26), waveform vibration (26), receiver export flags.
 */
public final class CompatHelper {

    private CompatHelper() {
    }

    /** Channel of ClapDetectionService's notification. */
    public static NotificationChannel createClapChannel(String name) {
        return new NotificationChannel("ClapDetectionChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Channel of the charger (and motion / voice) service notifications. */
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("AntiTheftApp_Service", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Nothing to check: the callers already test SDK_INT. */
    public static void ensureSupported() {
    }

    /** The pattern repeats from index 0 until the vibrator is cancelled. */
    public static VibrationEffect createWaveform(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, 0);
    }

    /** Registers for system broadcasts, which still arrive with RECEIVER_NOT_EXPORTED. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
