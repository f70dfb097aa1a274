package crash;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Records an uncaught exception through Crashlytics, then hands it on to the handler that was
 * installed before this one.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Application application;
    public final FirebaseCrashlytics crashlytics;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Application application, FirebaseCrashlytics crashlytics) {
        this.application = application;
        this.crashlytics = crashlytics;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            crashlytics.recordException(throwable);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
