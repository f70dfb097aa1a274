/*
 * Handles the results of MainActivity's permission requests, with the mode choosing what follows a
 * grant or a denial. Every result is unboxed as a Boolean, so a null or non-Boolean result throws.
 * Some modes only show a short Toast on denial. Others post a follow-up Runnable to the main
 * looper after a delay, or chain straight into the next permission request through one of the
 * activity's launchers. In that way a single prompt can lead into the next one.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

import task.ModeRunnable;

public final class ResultCallback implements ActivityResultCallback {
    public final int mode;
    public final MainActivity activity;

    public ResultCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        int i = this.mode;
        // A null result throws NullPointerException here, and a non-Boolean result throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0: {
                boolean debug = MainActivity.debugEnabled;
                // Nothing happens on a grant; a denial only shows a short toast with a string
                // resource.
                if (!booleanValue) {
                    Toast.makeText(mainActivity, mainActivity.getString(2131820813), 0).show();
                    return;
                }
                return;
            }
            case 1: {
                boolean debug = MainActivity.debugEnabled;
                if (booleanValue) {
                    // The same ModeRunnable is posted 1000 ms later whether or not the permission
                    // was granted; a denial also shows a toast first.
                    new Handler(Looper.getMainLooper()).postDelayed(new ModeRunnable(1), 1000);
                    return;
                } else {
                    Toast.makeText(mainActivity, "Need Allow Notification to show Notification", 0).show();
                    new Handler(Looper.getMainLooper()).postDelayed(new ModeRunnable(1), 1000);
                    return;
                }
            }
            case 2: {
                boolean debug = MainActivity.debugEnabled;
                if (booleanValue) {
                    // Both branches call the same method, so the result has no effect on what
                    // happens here.
                    mainActivity.stopClapOrVoiceOrCharger();
                    return;
                } else {
                    mainActivity.stopClapOrVoiceOrCharger();
                    return;
                }
            }
            case 3: {
                boolean debug = MainActivity.debugEnabled;
                if (booleanValue) {
                    // As in case 2, the grant and the denial lead to the same call.
                    mainActivity.stopClapOrVoiceOrMotion();
                    return;
                } else {
                    mainActivity.stopClapOrVoiceOrMotion();
                    return;
                }
            }
            case 4: {
                boolean debug = MainActivity.debugEnabled;
                if (booleanValue) {
                    // A grant schedules MainActivityRunnable mode 0 on the main looper 200 ms
                    // later; a denial shows a toast and schedules nothing.
                    new Handler(Looper.getMainLooper()).postDelayed(new MainActivityRunnable(mainActivity, 0), 200);
                    return;
                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(2131820812), 0).show();
                    return;
                }
            }
            case 5: {
                // The clap launcher is asked for RECORD_AUDIO whatever the answer was; a denial
                // only adds a toast first.
                ActivityResultLauncher launcher = mainActivity.clapPermissionLauncher;
                if (booleanValue) {
                    launcher.launch("android.permission.RECORD_AUDIO");
                    return;
                }
                boolean debug = MainActivity.debugEnabled;
                Toast.makeText(mainActivity, "Notification permission denied.", 0).show();
                launcher.launch("android.permission.RECORD_AUDIO");
                return;
            }
            case 6: {
                boolean debug = MainActivity.debugEnabled;
                if (booleanValue) {
                    // A grant schedules MainActivityRunnable mode 1 200 ms later, the same pattern
                    // as case 4 with the other runnable mode.
                    new Handler(Looper.getMainLooper()).postDelayed(new MainActivityRunnable(mainActivity, 1), 200);
                    return;
                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(2131820812), 0).show();
                    return;
                }
            }
            default: {
                // Any mode not listed above, 7 included, launches RECORD_AUDIO through the
                // notification launcher whatever the result, with no toast.
                ActivityResultLauncher launcher = mainActivity.notificationPermissionLauncher;
                if (booleanValue) {
                    launcher.launch("android.permission.RECORD_AUDIO");
                    return;
                } else {
                    launcher.launch("android.permission.RECORD_AUDIO");
                    return;
                }
            }
        }
    }
}
