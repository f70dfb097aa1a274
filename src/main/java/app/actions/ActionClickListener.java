package app.actions;

import android.app.Activity;
import android.view.View;

/**
 * Back-button listener; the target is the activity to close (kind 7: SoundListActivity).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ((Activity) target).finish();
        }
    }
}
