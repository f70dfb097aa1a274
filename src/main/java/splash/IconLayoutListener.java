/*
 * Defers the splash exit animation until the icon view has been laid out, and runs it at most
 * once. On its first layout callback the listener removes itself, then hands the SplashScreenView
 * to SplashExitAnimationListener. The new and old bounds are not read.
 */
package splash;

import android.view.View;
import android.window.SplashScreenView;

import app.listeners.SplashExitAnimationListener;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity;

/**
 * Waits for the splash icon's first layout, then runs the exit animation.
 */
public final class IconLayoutListener implements View.OnLayoutChangeListener {
    public final SplashScreenActivity activity;
    public final View iconView;
    public final SplashScreenView splashScreenView;

    public IconLayoutListener(SplashScreenActivity activity, View iconView, SplashScreenView splashScreenView) {
        this.activity = activity;
        this.iconView = iconView;
        this.splashScreenView = splashScreenView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener is removed before the animation starts, so a relayout caused by the
        // animation cannot trigger a second run.
        iconView.removeOnLayoutChangeListener(this);
        new SplashExitAnimationListener(activity).onSplashScreenExit(splashScreenView);
    }
}
