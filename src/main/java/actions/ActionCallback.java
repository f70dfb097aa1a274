/*
 * Reacts to native-ad events for the ExitActivity it holds. Only the failure callback changes
 * anything, and it works on that activity's title view; t() leaves the screen as it is, and the
 * error text is never read.
 */
package actions;

import android.view.View;
import android.widget.TextView;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.ExitActivity;

import nativeads.NativeAdCallback;

/**
 * Kind 23: the exit screen's native ad; when it fails, the ad title is hidden.
 */
public final class ActionCallback implements NativeAdCallback {
    public final int kind;
    public final ExitActivity activity;

    public ActionCallback(int kind, ExitActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void t() {
    }

    @Override
    public final void b(String adError) {
        TextView title = activity.titleText;
        // The title view may not be set yet, so the null check keeps a failure from throwing.
        if (title != null) {
            title.setVisibility(View.GONE);
        }
    }
}
