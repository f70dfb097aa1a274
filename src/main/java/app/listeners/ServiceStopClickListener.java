/*
 * A dialog button listener that stops one of three detection services, named by a string, resets
 * that service's icons in MainActivity and hides the activity's status text. After that it starts
 * a given Intent and dismisses the dialog. The last two steps run for every service name,
 * including one that matches no case.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.galnero.phone.by.clap.lostphone.finder.R;
import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

public final class ServiceStopClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Intent intent;
    public final MainActivity activity;
    /**
     * Compared against the three service names in onClick; any other value skips the stop and
     * reset steps.
     */
    public final String serviceName;

    public ServiceStopClickListener(MainActivity mainActivity, String serviceName, Intent intent, AlertDialog alertDialog) {
        this.activity = mainActivity;
        this.serviceName = serviceName;
        this.dialog = alertDialog;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        boolean debug = MainActivity.debugEnabled;
        MainActivity mainActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        Intent targetIntent = this.intent;
        mainActivity.getClass();
        String name = this.serviceName;
        // Switching on the hash and then checking equals gives a string switch; a different name
        // that happens to share a hash still fails the equals test.
        switch (name.hashCode()) {
            case 1655836424:
                if (name.equals("ClapDetectionService")) {
                    // Each matching case stops its service, hides the active icon with INVISIBLE
                    // (4) so its space is kept, puts back the idle drawable and removes the status
                    // text with GONE (8).
                    mainActivity.stopService(new Intent(mainActivity, ClapDetectionService.class));
                    ImageView activeIcon = mainActivity.clapActiveIcon;
                    // The views may be null, so each one is checked before it is used and a
                    // missing view is skipped.
                    if (activeIcon != null) {
                        activeIcon.setVisibility(4);
                    }
                    ImageView icon = mainActivity.clapIcon;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.clap_new);
                    }
                    View status = mainActivity.statusText;
                    if (status != null) {
                        status.setVisibility(8);
                        break;
                    }
                }
                break;
            case 381515170:
                if (name.equals("VoiceDetectionService")) {
                    mainActivity.stopService(new Intent(mainActivity, VoiceDetectionService.class));
                    ImageView activeIcon = mainActivity.voiceActiveIcon;
                    if (activeIcon != null) {
                        activeIcon.setVisibility(4);
                    }
                    ImageView icon = mainActivity.voiceIcon;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.voice_new);
                    }
                    View status = mainActivity.statusText;
                    if (status != null) {
                        status.setVisibility(8);
                        break;
                    }
                }
                break;
            case 1524574310:
                if (name.equals("MotionDetectionService")) {
                    mainActivity.stopService(new Intent(mainActivity, MotionDetectionService.class));
                    ImageView activeIcon = mainActivity.motionActiveIcon;
                    if (activeIcon != null) {
                        activeIcon.setVisibility(4);
                    }
                    ImageView icon = mainActivity.motionIcon;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.motion_new);
                    }
                    View status = mainActivity.statusText;
                    if (status != null) {
                        status.setVisibility(8);
                        break;
                    }
                }
                break;
        }
        // Runs after the matching case, so the service is already stopped and the views reset when
        // the new screen is launched.
        mainActivity.startActivity(targetIntent);
        alertDialog.dismiss();
    }
}
