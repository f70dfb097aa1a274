/*
 * Removes the splash screen view when its exit animation ends.
 */
package app.listeners;

import android.animation.Animator;
import android.window.SplashScreenView;

public final class SplashExitAnimatorListener implements Animator.AnimatorListener {
    public final SplashScreenView view;

    public SplashExitAnimatorListener(final SplashScreenView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Only onAnimationEnd acts; the start, repeat and cancel callbacks are empty, so removal
        // depends on the end callback being delivered.
        this.view.remove();
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}
