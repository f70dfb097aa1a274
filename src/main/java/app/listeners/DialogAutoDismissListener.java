/*
 * Dismisses the attached dialog automatically once it has been shown for nine seconds.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

public final class DialogAutoDismissListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogAutoDismissListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final boolean value = MainActivity.showInterstitial;
        // The runnable is posted to the main looper, so the dismissal runs on the UI thread. Kind
        // 1 makes DismissDialogRunnable dismiss only a dialog that is still showing, so a user
        // closing it before the 9000 ms delay causes no second dismissal.
        new Handler(Looper.getMainLooper()).postDelayed((Runnable) new DismissDialogRunnable(this.dialog, 1), 9000L);
    }
}
