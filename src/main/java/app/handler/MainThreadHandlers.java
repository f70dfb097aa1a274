/*
 * Static initialization, run once when the class is first used, loads the shared interpolators and
 * builds a main-looper Handler that dispatches through MessageDispatcher kind 0.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import motion.Interpolators;

public abstract class MainThreadHandlers {
    public static final int MSG_TOKEN = 0;

    static {
        // Reading the field loads the shared interpolators.
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageDispatcher(0));
    }
}
