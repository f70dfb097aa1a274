/*
 * Click handler shared by the buttons of ExitActivity, with each instance bound to one action by
 * the mode passed at construction. Mode 0 closes the whole task, mode 1 closes only this screen,
 * and modes 2 to 4 open SoundDetailActivity with a fixed selected_position extra of 6, 1 and 2.
 * Any other mode opens SoundListActivity. Each branch that navigates finishes ExitActivity after
 * starting the next screen, so pressing back does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.ExitActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundListActivity;

public final class ExitClickListener implements View.OnClickListener {

    public final int mode;
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity exitActivity, int i) {
        this.mode = i;
        this.activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        ExitActivity exitActivity = activity;
        switch (mode) {
            case 0:
                int initialState = ExitActivity.defaultIndex;
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, not just this screen.
                exitActivity.finishAffinity();
                return;
            case 1:
                int initialState2 = ExitActivity.defaultIndex;
                // Only this screen closes; the activity beneath it becomes visible again.
                exitActivity.finish();
                return;
            case 2:
                int initialState3 = ExitActivity.defaultIndex;
                Intent intent = new Intent(exitActivity, SoundDetailActivity.class);
                intent.putExtra("selected_position", 6);
                exitActivity.startActivity(intent);
                exitActivity.finish();
                return;
            case 3:
                int initialState4 = ExitActivity.defaultIndex;
                Intent intent2 = new Intent(exitActivity, SoundDetailActivity.class);
                intent2.putExtra("selected_position", 1);
                exitActivity.startActivity(intent2);
                exitActivity.finish();
                return;
            case 4:
                int initialState5 = ExitActivity.defaultIndex;
                Intent intent3 = new Intent(exitActivity, SoundDetailActivity.class);
                intent3.putExtra("selected_position", 2);
                exitActivity.startActivity(intent3);
                exitActivity.finish();
                return;
            default:
                int initialState6 = ExitActivity.defaultIndex;
                // Fallback for every mode above 4 and for any negative mode.
                exitActivity.startActivity(new Intent(exitActivity, SoundListActivity.class));
                exitActivity.finish();
                return;
        }
    }
}
