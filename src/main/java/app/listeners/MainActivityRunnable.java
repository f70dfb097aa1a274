/*
 * A Runnable that stops a set of MainActivity detectors chosen by its mode, so the stop can be
 * posted to a Handler.
 */
package app.listeners;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // Mode 0 stops motion, voice or charger; every other mode value stops clap, motion or
        // charger. ResultCallback posts mode 0 from case 4 and mode 1 from case 6, each after 200
        // ms.
        switch (this.mode) {
            case 0: {
                boolean debug = MainActivity.debugEnabled;
                mainActivity.stopMotionOrVoiceOrCharger();
                break;
            }
            default: {
                boolean debug = MainActivity.debugEnabled;
                mainActivity.stopClapOrMotionOrCharger();
                break;
            }
        }
    }
}
