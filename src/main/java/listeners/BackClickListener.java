/*
 * Closes the given activity on any click. kind is stored but onClick never reads it, so every kind
 * behaves the same.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Kind 0: the report screen's back button closes it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
