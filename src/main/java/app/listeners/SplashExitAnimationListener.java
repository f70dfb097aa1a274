/*
 * Exit handler for the platform splash screen of SplashScreenActivity that slides the splash icon
 * off the top before the splash is removed. The icon is animated only when it exists, is laid out,
 * has a positive height and the activity is still alive. Otherwise the splash view is removed
 * right away, or, if the icon is not yet laid out, the decision waits for its next layout change.
 * The running animator is stored on the activity.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashExitAnimationListener implements SplashScreen.OnExitAnimationListener {
    public final SplashScreenActivity activity;

    public SplashExitAnimationListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashScreenActivity activity = this.activity;
        int initialState = SplashScreenActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        View iconView = splashScreenView.getIconView();
        if (iconView != null) {
            // A view that is laid out with no pending layout request has a settled height to
            // animate against.
            if (iconView.isLaidOut() && !iconView.isLayoutRequested()) {
                if (!activity.isFinishing() && !activity.isDestroyed() && iconView.getHeight() > 0) {
                    // The icon moves up by its own height: a 192 px icon animates translationY
                    // from 0 to -192 over 300 ms, speeding up as it goes.
                    ObjectAnimator slideUp = ObjectAnimator.ofFloat(iconView, "translationY", 0f, -iconView.getHeight());
                    slideUp.setInterpolator(new AccelerateInterpolator());
                    slideUp.setDuration(300L);
                    slideUp.start();
                    slideUp.addListener(new SplashExitAnimatorListener(splashScreenView));
                    // Stored so the animator can still be reached from the activity after this
                    // callback returns.
                    activity.splashAnimator = slideUp;
                } else {
                    // Finishing, destroyed or zero height: the animation is skipped and the splash
                    // is dropped at once, so it is not left on screen.
                    splashScreenView.remove();
                }
            } else {
                // Icon not laid out yet: defer until its layout changes.
                iconView.addOnLayoutChangeListener(new splash.IconLayoutListener(activity, iconView, splashScreenView));
            }
        } else {
            // No icon view means nothing to animate, so the splash is removed directly.
            splashScreenView.remove();
        }
    }
}
