/*
 * Click handler for CreatePasscodeActivity that moves on to one of two follow-up screens, chosen
 * by the mode fixed at construction. Mode 0 opens RecordPassCodeActivity and any other value opens
 * TexttoVoiceActivity. In both cases the current activity finishes right after the start call, so
 * it is not left under the new screen on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.CreatePasscodeActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.RecordPassCodeActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.TexttoVoiceActivity;

public final class CreatePasscodeClickListener implements View.OnClickListener {

    public final int mode;
    public final CreatePasscodeActivity activity;

    public CreatePasscodeClickListener(CreatePasscodeActivity createPasscodeActivity, int i) {
        this.mode = i;
        this.activity = createPasscodeActivity;
    }

    @Override
    public final void onClick(View view) {
        CreatePasscodeActivity createPasscodeActivity = activity;
        // Mode 0 goes to recording; every other value, including negatives, takes the default
        // branch.
        switch (mode) {
            case 0:
                int initialState = CreatePasscodeActivity.defaultIndex;
                createPasscodeActivity.startActivity(new Intent(createPasscodeActivity, RecordPassCodeActivity.class));
                createPasscodeActivity.finish();
                return;
            default:
                int initialState2 = CreatePasscodeActivity.defaultIndex;
                createPasscodeActivity.startActivity(new Intent(createPasscodeActivity, TexttoVoiceActivity.class));
                createPasscodeActivity.finish();
                return;
        }
    }
}
