// Bare declaration of androidx.core ActivityRecreator.LifecycleCheckCallbacks, for merged library code in the app that no job reaches.
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RelaunchCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The activity and every callback are ignored here, while ActivityRecreator's version tracks
     * that activity's lifecycle.
     */
    public RelaunchCallbacks(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
