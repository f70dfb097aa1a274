/*
 * Click handler that dismisses the dialog it was built with. Kind 0 is the Cancel button of the
 * record-passcode language dialog; any other kind also only dismisses, and the two branches differ
 * just in which activity's marker field they read.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.RecordPassCodeActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.TexttoVoiceActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog compatDialog, int kind) {
        this.kind = kind;
        this.dialog = compatDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                int marker = RecordPassCodeActivity.classMarker;
                dialog.dismiss();
                break;

            default:
                int marker2 = TexttoVoiceActivity.classMarker;
                dialog.dismiss();
                break;
        }
    }
}
