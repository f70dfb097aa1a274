/*
 * Robolectric tests of the main screen: tapping mode icons starts or stops detection services,
 * switching from a running mode passes through a full-screen dialog and a delay, the sound grid
 * opens details, and navigation goes through a dialog while a service runs. They also cover the
 * broadcast that brings up the phone-found screen and the microphone permission chain. A running
 * mode is simulated by setting the services' static running flags before launch, and tearDown
 * resets those flags, the ad counters and the DI container. Started and stopped services and
 * activities are read from the shadows' queues, where each getNext call consumes one intent.
 */
package com.galnero.phone.by.clap.lostphone.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;
import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.ExitActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.HowToUseActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SettingsActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main screen: the detection modes, the switch, the sound grid, navigation and the phone-found event. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;
    private ShadowApplication shadowApp;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // Both permissions are granted up front so taps go straight to the services;
        // clapWaitsForRecordAudio denies RECORD_AUDIO explicitly to reach the prompt.
        shadowApp.grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // The running flags and ad fields are static, so they are put back to their starting
        // values for the next test: no mode running, counter 0, threshold 3.
        dicontext.KoinRegistry.stop();
        ClapDetectionService.isServiceRunning = false;
        MotionDetectionService.isRunning = false;
        VoiceDetectionService.isRunning = false;
        ChargerRemovalService.isRunning = false;
        MainActivity.phoneFoundVisible = false;
        MainActivity.showInterstitial = true;
        ads.AdUtils.counter = 0;
        ads.AdUtils.threshold = 3;
        ads.AdUtils.adHandler = null;
        ads.AdUtils.isLoading = false;
    }

    /**
     * setup runs create, start and resume, then idling runs tasks posted to the main looper, so UI
     * updates made on resume are in place before assertions.
     */
    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id the current drawable was created from, so an icon's state can be
     * compared against R.drawable ids.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * A RecyclerView creates view holders only after measure and layout. Sizing it at an exact
     * 1080x1920 lets findViewHolderForAdapterPosition return holders for the positions the tests
     * use, up to 4.
     */
    private static RecyclerView laidOutGrid(MainActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.soundGrid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /**
     * Null-safe, so an absent start or stop makes assertEquals fail with null instead of throwing.
     */
    private static String serviceOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tapClapStartsClapDetection() {
        MainActivity activity = launch();
        activity.findViewById(R.id.clapIcon).performClick();
        idle();
        assertEquals(ClapDetectionService.class.getName(), serviceOf(shadowApp.getNextStartedService()));
        assertEquals(R.drawable.clap_on, drawableOf(activity.clapIcon));
        assertEquals(View.VISIBLE, activity.clapActiveIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
        assertEquals(activity.getString(R.string.clap_active), activity.statusText.getText().toString());
    }

    @Test
    public void tapMotionWhileClapRunsSwitchesAfterFourSeconds() {
        // With clap running, a motion tap stops clap at once but starts motion only after 4000 ms:
        // nothing after 3900 ms, motion after the next 100 ms.
        ClapDetectionService.isServiceRunning = true;
        MainActivity activity = launch();
        activity.findViewById(R.id.motionIcon).performClick();
        idle();
        assertEquals(ClapDetectionService.class.getName(), serviceOf(shadowApp.getNextStoppedService()));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialog");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowApp.getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MotionDetectionService.class.getName(), serviceOf(shadowApp.getNextStartedService()));
        assertEquals(View.VISIBLE, activity.motionActiveIcon.getVisibility());
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); // then the motion explainer
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tapRunningModeStopsIt() {
        // Stopping clap resets the icon to clap_new; the active marker becomes INVISIBLE, keeping
        // its space, while the status text becomes GONE.
        ClapDetectionService.isServiceRunning = true;
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.clapActiveIcon.getVisibility());
        activity.findViewById(R.id.clapIcon).performClick();
        idle();
        assertEquals(ClapDetectionService.class.getName(), serviceOf(shadowApp.getNextStoppedService()));
        assertNull(shadowApp.getNextStartedService());
        assertEquals(R.drawable.clap_new, drawableOf(activity.clapIcon));
        assertEquals(View.INVISIBLE, activity.clapActiveIcon.getVisibility());
        assertEquals(View.GONE, activity.statusText.getVisibility());
    }

    @Test
    public void tapSoundOpensItsDetail() {
        MainActivity activity = launch();
        RecyclerView grid = laidOutGrid(activity);
        // The adapter position becomes the selected_position extra, here 2.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("selected_position", -1));
    }

    @Test
    public void serviceEventBringsUpPhoneFound() {
        MainActivity activity = launch();
        // LocalBroadcastManager delivers on the main looper, so the receiver runs only after the
        // idle that follows.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT"));
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneFoundActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MainActivity.phoneFoundVisible);
    }

    @Test
    public void backOpensExit() {
        MainActivity activity = launch();
        // Back is sent through the dispatcher, where the activity's callback turns it into a start
        // of ExitActivity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoAndSettingsGoThroughRunningServiceDialog() {
        MainActivity activity = launch();
        // With nothing running, settings opens directly. With clap running, the info tap holds its
        // destination behind a dialog; Stop stops the service, then opens HowToUse and dismisses
        // the dialog.
        activity.findViewById(R.id.settingsIcon).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ClapDetectionService.isServiceRunning = true;
        activity.findViewById(R.id.infoIcon).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnStop).performClick();
        idle();
        assertEquals(ClapDetectionService.class.getName(), serviceOf(shadowApp.getNextStoppedService()));
        assertEquals(HowToUseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void voiceWithoutRecogniserShowsToast() {
        // In the test environment no speech recogniser is reported as available, so the tap only
        // shows a toast and starts no service.
        MainActivity activity = launch();
        activity.findViewById(R.id.voiceIcon).performClick();
        idle();
        assertEquals(activity.getString(R.string.speech_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowApp.getNextStartedService());
    }

    /** The running-service dialog: cancel only closes it (the service runs on, no screen opens); with nothing running the dialog is not shown. */
    @Test
    public void runningServiceDialogCancelKeepsService() {
        ClapDetectionService.isServiceRunning = true;
        MainActivity activity = launch();
        activity.findViewById(R.id.settingsIcon).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        assertNull(shadowApp.getNextStoppedService());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ClapDetectionService.isServiceRunning = false;
        activity.showRunningServiceDialog(new Intent(activity, SettingsActivity.class));
        // ShadowDialog still returns the cancelled dialog, so the call showed no new one.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    /** The user's answer to the last permission request, delivered as the system does. */
    private static void answer(MainActivity activity, boolean granted) {
        // Rebuilds the result the platform returns for a permission request: the names requested
        // and one result per name, sent with the requestPermissions key and result code -1
        // (RESULT_OK) so the activity's permission callback receives it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, -1, data);
    }

    /** The permission chain: without RECORD_AUDIO a tap asks for it; a denial starts nothing, a grant starts clap. */
    @Test
    public void clapWaitsForRecordAudio() {
        shadowApp.denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = launch();
        activity.findViewById(R.id.clapIcon).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answer(activity, false);
        // Idling lets the denial's toast post; no service may start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowApp.getNextStartedService());
        assertEquals(activity.getString(R.string.mic_permission_denied), ShadowToast.getTextOfLatestToast());

        // The second tap asks again. The shadow is granted before the answer so any later
        // permission check agrees with it.
        activity.findViewById(R.id.clapIcon).performClick();
        shadowApp.grantPermissions(Manifest.permission.RECORD_AUDIO);
        answer(activity, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ClapDetectionService.class.getName(), serviceOf(shadowApp.getNextStartedService()));
    }

    /** On resume: the stored sound is the highlighted tile, and a running mode shows its active look. */
    @Test
    public void resumeRestoresSelectionAndRunningMode() {
        // Stored position 4 must be the only selected holder, and a running motion service shows
        // its active marker and status text on resume.
        app.getSharedPreferences("my_prefs", 0).edit().putInt("selected_position_key", 4).commit();
        MotionDetectionService.isRunning = true;
        MainActivity activity = launch();
        RecyclerView grid = laidOutGrid(activity);
        assertTrue(grid.findViewHolderForAdapterPosition(4).itemView.isSelected());
        assertTrue(!grid.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertEquals(View.VISIBLE, activity.motionActiveIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());

        MotionDetectionService.isRunning = false;
        // A second launch with only the charger flag set must show charger_on and the charger's
        // status text.
        ChargerRemovalService.isRunning = true;
        activity = launch();
        assertEquals(R.drawable.charger_on, shadowOf(activity.chargerIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.chargerActiveIcon.getVisibility());
        assertEquals(app.getString(R.string.charger_active), activity.statusText.getText().toString());
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
    }
}
