/*
 * Dismisses a dialog when run, for posting to a Handler; kind 0 dismisses unconditionally, and
 * every other kind dismisses only while the dialog is still showing.
 */
package app.listeners;

import android.app.AlertDialog;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

public final class DismissDialogRunnable implements Runnable {
    public final int kind;
    public final AlertDialog dialog;

    public DismissDialogRunnable(final AlertDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        final AlertDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                final boolean value = MainActivity.showInterstitial;
                // This guard lets a delayed post, such as the 9000 ms one from
                // DialogAutoDismissListener, fire harmlessly after the dialog was already closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
        }
    }
}
