/*
 * Handles taps on MainActivity's buttons, with the kind picking the action. Kind 0 and the default
 * open the how-to-use and settings screens. If a detection service is active and the AdController
 * is loaded, they show the activity's running-service dialog instead of opening the screen
 * directly. Kinds 1 to 4 act on the motion, charger-removal, clap and voice services: a running
 * service is stopped and its icons reset here; a stopped one first has missing runtime permissions
 * requested through the activity's launchers and is then handed to one of the activity's stop...()
 * methods. Kind 5 checks microphone permission and speech support before opening passcode
 * creation.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import app.ui.AdController;
import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;
import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.CreatePasscodeActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.HowToUseActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SettingsActivity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;

/** Button clicks on MainActivity: how-to-use, the detector toggles, the voice passcode and settings. */
public final class MainButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 how-to-use, 1 motion, 2 charger removal, 3 clap, 4 voice, 5
     * passcode; any other value opens settings.
     */
    public final int kind;
    public final MainActivity activity;

    public MainButtonClickListener(final MainActivity mainActivity, final int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                final boolean skipInterstitial = MainActivity.showInterstitial;
                final Intent launchIntent = new Intent((Context) activity, (Class) HowToUseActivity.class);
                // Only when some detection service runs and statusHelper exists and reports loaded
                // does the activity show its running-service dialog carrying this intent and
                // refresh its service states. In every other case, including a null statusHelper,
                // the screen starts directly.
                if (MainActivity.isAnyDetectionServiceRunning()) {
                    final AdController statusHelper = activity.statusHelper;
                    if (statusHelper != null && statusHelper.isLoaded()) {
                        activity.showRunningServiceDialog(launchIntent);
                        activity.refreshServiceStates();
                        return;
                    }
                }
                activity.startActivity(launchIntent);
                return;
            }
            case 1: {
                // Kinds 1 to 3 set the container layout to GONE (8) on every tap, whether the
                // service is then stopped or not.
                final View containerLayout = activity.containerLayout;
                if (containerLayout != null) {
                    containerLayout.setVisibility(8);
                }
                // The service's static isRunning flag picks the direction. When it is true, the
                // service is stopped and its UI reset in this branch. When it is false, this
                // branch starts nothing itself: it either requests a permission or calls the
                // activity method.
                if (MotionDetectionService.isRunning) {
                    activity.stopService(new Intent((Context) activity, (Class) MotionDetectionService.class));
                    final ImageView motionIcon = activity.motionIcon;
                    if (motionIcon != null) {
                        // Resets the motion icon to its idle image. The active indicator becomes
                        // INVISIBLE (4), keeping its layout space, while the status text becomes
                        // GONE (8).
                        motionIcon.setImageResource(2131165385);
                    }
                    final ImageView motionActiveIcon = activity.motionActiveIcon;
                    if (motionActiveIcon != null) {
                        motionActiveIcon.setVisibility(4);
                    }
                    final View statusText = activity.statusText;
                    if (statusText != null) {
                        statusText.setVisibility(8);
                    }
                }
                else if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission((Context) activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    // Notification permission needs a runtime grant only from API 33 onward. When
                    // it is missing, this request is the whole effect of the click, and the
                    // stop...() call below is not made.
                    activity.voicePermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                else {
                    // Reached when motion detection is off and notifications are allowed, or the
                    // device is below API 33.
                    activity.stopClapOrVoiceOrCharger();
                }
                return;
            }
            case 2: {
                final View containerLayout = activity.containerLayout;
                if (containerLayout != null) {
                    containerLayout.setVisibility(8);
                }
                if (ChargerRemovalService.isRunning) {
                    // Same stop-and-reset sequence as the motion branch, applied to
                    // ChargerRemovalService and the charger icons.
                    activity.stopService(new Intent((Context) activity, (Class) ChargerRemovalService.class));
                    final ImageView chargerIcon = activity.chargerIcon;
                    if (chargerIcon != null) {
                        chargerIcon.setImageResource(2131165584);
                    }
                    final ImageView chargerActiveIcon = activity.chargerActiveIcon;
                    if (chargerActiveIcon != null) {
                        chargerActiveIcon.setVisibility(4);
                    }
                    final View statusText = activity.statusText;
                    if (statusText != null) {
                        statusText.setVisibility(8);
                    }
                }
                else if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission((Context) activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    // Same API 33 notification gate as the motion branch, requested through
                    // motionPermissionLauncher.
                    activity.motionPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                else {
                    // Reached only with charger removal off and notifications allowed or not
                    // required.
                    activity.stopClapOrVoiceOrMotion();
                }
                return;
            }
            case 3: {
                final View containerLayout = activity.containerLayout;
                if (containerLayout != null) {
                    containerLayout.setVisibility(8);
                }
                if (ClapDetectionService.isServiceRunning) {
                    // Clap detection uses the isServiceRunning flag instead of isRunning, but
                    // stops and resets its icons the same way.
                    activity.stopService(new Intent((Context) activity, (Class) ClapDetectionService.class));
                    final ImageView clapIcon = activity.clapIcon;
                    if (clapIcon != null) {
                        clapIcon.setImageResource(2131165538);
                    }
                    final ImageView clapActiveIcon = activity.clapActiveIcon;
                    if (clapActiveIcon != null) {
                        clapActiveIcon.setVisibility(4);
                    }
                    final View statusText2 = activity.statusText;
                    if (statusText2 != null) {
                        statusText2.setVisibility(8);
                    }
                }
                else if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission((Context) activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    // Each click requests at most one permission: notifications first, and the
                    // microphone is checked only when notifications are already granted or not
                    // needed.
                    activity.overlayPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                else if (ContextCompat.checkSelfPermission((Context) activity, "android.permission.RECORD_AUDIO") != 0) {
                    // PERMISSION_GRANTED is 0, so any non-zero result means the microphone is not
                    // granted and is requested through clapPermissionLauncher.
                    activity.clapPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                }
                else {
                    // Runs only once the clap service is off and both permissions are satisfied.
                    activity.stopMotionOrVoiceOrCharger();
                }
                return;
            }
            case 4: {
                final View containerLayout = activity.containerLayout;
                if (containerLayout != null) {
                    // Unlike kinds 1 to 3, the voice branch makes the container layout VISIBLE (0)
                    // on every tap.
                    containerLayout.setVisibility(0);
                }
                if (VoiceDetectionService.isRunning) {
                    // Stops VoiceDetectionService and resets its icon, active indicator and status
                    // text like the other toggles.
                    activity.stopService(new Intent((Context) activity, (Class) VoiceDetectionService.class));
                    final ImageView voiceIcon = activity.voiceIcon;
                    if (voiceIcon != null) {
                        voiceIcon.setImageResource(2131165587);
                    }
                    final ImageView voiceActiveIcon = activity.voiceActiveIcon;
                    if (voiceActiveIcon != null) {
                        voiceActiveIcon.setVisibility(4);
                    }
                    final View statusText3 = activity.statusText;
                    if (statusText3 != null) {
                        statusText3.setVisibility(8);
                    }
                }
                else if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission((Context) activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    // Same permission order as the clap branch: notifications on API 33 and above
                    // first, through storagePermissionLauncher.
                    activity.storagePermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                else if (ContextCompat.checkSelfPermission((Context) activity, "android.permission.RECORD_AUDIO") != 0) {
                    // Microphone request for voice detection, through
                    // notificationPermissionLauncher; checked only after the notification gate
                    // passes.
                    activity.notificationPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                }
                else {
                    // Reached with voice detection off and both permissions satisfied.
                    activity.stopClapOrMotionOrCharger();
                }
                return;
            }
            case 5: {
                final boolean skipInterstitial2 = MainActivity.showInterstitial;
                // Without microphone permission, this branch chooses between showing an
                // explanation dialog and requesting the permission directly.
                if (ContextCompat.checkSelfPermission((Context) activity, "android.permission.RECORD_AUDIO") != 0) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    boolean shouldShowRequestPermissionRationale;
                    if (sdkInt < 33 && TextUtils.equals((CharSequence) "android.permission.POST_NOTIFICATIONS", (CharSequence) "android.permission.RECORD_AUDIO")) {
                        shouldShowRequestPermissionRationale = false;
                    }
                    else if (sdkInt >= 32) {
                        // From API 32 onward, the activity's own rationale check answers.
                        shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                    }
                    else if (sdkInt == 31) {
                        // On API 31, the rationale is read reflectively from the application's
                        // PackageManager. Any reflection failure falls back to the activity's
                        // method, so the flag is always assigned.
                        try {
                            final PackageManager packageManager = activity.getApplication().getPackageManager();
                            shouldShowRequestPermissionRationale = (boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(packageManager, "android.permission.RECORD_AUDIO");
                        }
                        catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
                            shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                        }
                    }
                    else {
                        // Below API 31, the activity's method answers directly.
                        shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                    }
                    // Under Android's rule, a true rationale means the user denied the permission
                    // before without blocking further requests.
                    if (shouldShowRequestPermissionRationale) {
                        final LayoutInflater layoutInflater = activity.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                        final View inflate = layoutInflater.inflate(2131492926, null);
                        // The explanation dialog cannot be dismissed by back or outside taps. Its
                        // button is wired to MultiActionClickListener kind 2, which opens this
                        // app's system settings page and then dismisses this dialog.
                        final AlertDialog create = new AlertDialog.Builder((Context) activity, 2131886381).setView(inflate).setCancelable(false).create();
                        ((Button) inflate.findViewById(2131296455)).setOnClickListener((View.OnClickListener) new MultiActionClickListener(2, activity, create));
                        create.show();
                    }
                    else {
                        // Without a rationale, RECORD_AUDIO is requested directly through
                        // chargerPermissionLauncher.
                        activity.chargerPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                    }
                }
                else if (!SpeechRecognizer.isRecognitionAvailable((Context) activity)) {
                    // With the permission granted, the device must still offer speech recognition;
                    // otherwise a short toast (length 0) ends the click.
                    Toast.makeText((Context) activity, (CharSequence) "This Feature is not supported by your device", 0).show();
                }
                else if (VoiceDetectionService.isRunning) {
                    // If voice detection is already running, a short toast with a string resource
                    // is shown and no screen opens.
                    Toast.makeText((Context) activity, (CharSequence) activity.getString(2131820657), 0).show();
                }
                else if (!ClapDetectionService.isServiceRunning) {
                    // Passcode creation opens only when clap detection is also stopped. With
                    // ClapDetectionService running, this click does nothing.
                    activity.startActivity(new Intent((Context) activity, (Class) CreatePasscodeActivity.class));
                }
                return;
            }
            default: {
                final boolean skipInterstitial3 = MainActivity.showInterstitial;
                final Intent launchIntent2 = new Intent((Context) activity, (Class) SettingsActivity.class);
                // The settings screen goes through the same running-service gate as kind 0.
                if (MainActivity.isAnyDetectionServiceRunning()) {
                    final AdController statusHelper2 = activity.statusHelper;
                    if (statusHelper2 != null && statusHelper2.isLoaded()) {
                        activity.showRunningServiceDialog(launchIntent2);
                        activity.refreshServiceStates();
                        return;
                    }
                }
                activity.startActivity(launchIntent2);
            }
        }
    }
}
