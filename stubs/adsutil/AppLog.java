// Stand-in for the Google Mobile Ads SDK's client logger (also named logging.AppLog): writes to the log.
package adsutil;

import android.util.Log;

public class AppLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
