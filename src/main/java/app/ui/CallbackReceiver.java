package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * Single receiver of DURATION_COMPLETE, registered by PhoneFoundActivity; it runs the callback
 * that the showing screen set (null when no screen is showing).
 */
public final class CallbackReceiver extends BroadcastReceiver {
    public static final CallbackReceiver INSTANCE = new CallbackReceiver();
    public static Function0 callback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Function0 current = callback;
        if (current != null) {
            current.invoke();
        }
    }
}
