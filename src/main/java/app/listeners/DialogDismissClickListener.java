/*
 * Dismisses the wrapped dialog on click. The kind only selects a branch, and every branch ends in
 * the same dismiss() call, so different kinds mark different call sites rather than different
 * results.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Any value other than 0 to 3 falls to the default branch, which
     * behaves exactly like kinds 0 and 3.
     */
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissClickListener(final AlertDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final AlertDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                final boolean value = MainActivity.showInterstitial;
                dialog.dismiss();
                return;
            }
            case 1: {
                final boolean value2 = MainActivity.showInterstitial;
                // Kinds 1 and 2 also require a non-null view: Kotlin's parameter check throws
                // before dismissing if onClick receives null. The other kinds dismiss whatever
                // view arrives.
                Intrinsics.checkNotNullParameter(view, "v");
                dialog.dismiss();
                return;
            }
            case 2: {
                final boolean value3 = MainActivity.showInterstitial;
                Intrinsics.checkNotNullParameter(view, "v");
                dialog.dismiss();
                return;
            }
            case 3: {
                final boolean value4 = MainActivity.showInterstitial;
                dialog.dismiss();
                return;
            }
            default: {
                final boolean value5 = MainActivity.showInterstitial;
                dialog.dismiss();
            }
        }
    }
}
