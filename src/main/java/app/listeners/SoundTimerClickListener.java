/*
 * Click handler for the timer options of SoundDetailActivity, with each instance bound by its mode
 * to one option view and one duration. Each click first calls resetTimerOptions on the activity.
 * It then gives the chosen option the selected background and text colour, and finally starts the
 * given SoundTimerOption with that duration in milliseconds. Mode 0 uses 15000, 1 uses 30000, 2
 * uses 60000, 3 uses 120000, and any other mode uses 300000.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;

public final class SoundTimerClickListener implements View.OnClickListener {
    public final int mode;
    public final SoundDetailActivity activity;
    /**
     * The timer given at construction; each click calls start on it with this mode's duration.
     */
    public final timer.SoundTimerOption timer;

    public SoundTimerClickListener(SoundDetailActivity activity, timer.SoundTimerOption timer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void onClick(View view) {
        SoundDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                int initialState = SoundDetailActivity.defaultFlag;
                // The reset runs first and the highlight second, so whatever the reset applies to
                // this option is replaced by the selected look.
                activity.resetTimerOptions();
                View foreverOption = activity.foreverOption;
                if (foreverOption != null) {
                    foreverOption.setBackgroundResource(2131165565);
                }
                TextView foreverOption2 = activity.foreverOption;
                if (foreverOption2 != null) {
                    // getColor resolves the colour resource id to an ARGB int, which is what
                    // setTextColor expects.
                    foreverOption2.setTextColor(activity.getApplicationContext().getColor(2131034934));
                }
                // Durations are in milliseconds, so 15000 is 15 seconds.
                timer.start(15000);
                return;
            case 1:
                int initialState2 = SoundDetailActivity.defaultFlag;
                activity.resetTimerOptions();
                View thirtySecondOption = activity.thirtySecondOption;
                if (thirtySecondOption != null) {
                    thirtySecondOption.setBackgroundResource(2131165565);
                }
                TextView thirtySecondOption2 = activity.thirtySecondOption;
                if (thirtySecondOption2 != null) {
                    thirtySecondOption2.setTextColor(activity.getApplicationContext().getColor(2131034934));
                }
                timer.start(30000);
                return;
            case 2:
                int initialState3 = SoundDetailActivity.defaultFlag;
                activity.resetTimerOptions();
                View oneMinuteOption = activity.oneMinuteOption;
                if (oneMinuteOption != null) {
                    oneMinuteOption.setBackgroundResource(2131165565);
                }
                TextView oneMinuteOption2 = activity.oneMinuteOption;
                if (oneMinuteOption2 != null) {
                    oneMinuteOption2.setTextColor(activity.getApplicationContext().getColor(2131034934));
                }
                // 60000 ms is one minute.
                timer.start(60000);
                return;
            case 3:
                int initialState4 = SoundDetailActivity.defaultFlag;
                activity.resetTimerOptions();
                View foreverOption3 = activity.twoMinuteOption;
                if (foreverOption3 != null) {
                    foreverOption3.setBackgroundResource(2131165565);
                }
                TextView foreverOption4 = activity.twoMinuteOption;
                if (foreverOption4 != null) {
                    foreverOption4.setTextColor(activity.getApplicationContext().getColor(2131034934));
                }
                // 120000 ms is two minutes.
                timer.start(120000);
                return;
            default:
                int initialState5 = SoundDetailActivity.defaultFlag;
                activity.resetTimerOptions();
                View fifteenSecondOption = activity.fifteenSecondOption;
                if (fifteenSecondOption != null) {
                    fifteenSecondOption.setBackgroundResource(2131165565);
                }
                TextView fifteenSecondOption2 = activity.fifteenSecondOption;
                if (fifteenSecondOption2 != null) {
                    fifteenSecondOption2.setTextColor(activity.getApplicationContext().getColor(2131034934));
                }
                // 300000 ms is five minutes; this branch also catches every mode outside 0 to 3.
                timer.start(300000);
                return;
        }
    }
}
