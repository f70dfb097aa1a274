package navigation;

import android.app.Activity;
import android.view.View;

/**
 * Kinds 5 (how to use) and 6 (languages): the back button closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavigationClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
