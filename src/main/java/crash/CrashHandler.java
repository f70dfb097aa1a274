package crash;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.dradenor.grizzly.ReportActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Records an uncaught exception through Crashlytics, opens the report screen with the exception's
 * class name as its title and its stack trace as its message, then hands it on to the handler that
 * was installed before this one.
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
            application.startActivity(new Intent(application, ReportActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("title", throwable.getClass().getName())
                    .putExtra("message", Log.getStackTraceString(throwable)));
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
