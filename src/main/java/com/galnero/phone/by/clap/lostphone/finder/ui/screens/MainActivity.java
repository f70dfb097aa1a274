/*
 * Runs the main screen that works with four services: clap, voice and motion detection, and
 * charger removal. It also shows which of them is active. Service state comes from static flags on
 * each service class, so the screen reads state directly and keeps no copy of it. The static start
 * methods launch one service and draw its active look. The stop methods stop whichever other
 * service runs first in their order, show a FullScreenDialog naming the old and new mode labels,
 * and launch a coroutine job in the lifecycle scope. onCreate binds views, ads, LiveData observers
 * and listeners, and registers a local broadcast receiver. onResume reselects the view model
 * position and redraws the running service. onDestroy unregisters the receiver.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import playback.PlaybackCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import receivers.StatusReceiver;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Z;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;
import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.listeners.ActivityInitCoroutine;
import app.listeners.ActivityRefreshCoroutine;
import mainscreen.ChargerToClapJob;
import mainscreen.ChargerToMotionJob;
import mainscreen.ChargerToVoiceJob;
import mainscreen.ClapToChargerJob;
import mainscreen.ClapToMotionJob;
import mainscreen.ClapToVoiceJob;
import app.listeners.DialogAutoDismissListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissDialogRunnable;
import app.listeners.ListUpdateCallback;
import app.listeners.MainActionCallback;
import app.listeners.MainActivityRefreshJob;
import app.listeners.MainActivityStartupJob;
import app.listeners.MainButtonClickListener;
import mainscreen.MotionToChargerJob;
import mainscreen.MotionToClapJob;
import mainscreen.MotionToVoiceJob;
import app.listeners.ObserverDelegate;
import app.listeners.ResultCallback;
import app.listeners.ScreenFactory;
import app.listeners.ServiceStopClickListener;
import mainscreen.VoiceToChargerJob;
import mainscreen.VoiceToClapJob;
import mainscreen.VoiceToMotionJob;

import app.ui.AdController;
import app.ui.AppPrefs;
import app.ui.LocaleActivity;

import app.ads.AdEventCallback;

import download.DownloadCallback;

import app.adapters.SoundListAdapter;

import androidx.activity.OnBackPressedDispatcherKt;

import ads.AdUtils;

import banner.BannerAdSize;

import interstitial.AdHandler;

import app.viewmodel.MainViewModel;

import factories.ViewModelFactory;

import dialogs.FullScreenDialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

/**
 * Every view field stays null until onCreate binds it by id, which is why the helpers null-check
 * each view before touching it and skip only that step when a view is missing.
 */
public final class MainActivity extends LocaleActivity {

    /**
     * Holds the Lazy that yields MainViewModel, typed as Object, so each use casts to Lazy before
     * getValue. LazyThreadSafetyMode.NONE skips locking; the reads here happen in onCreate and
     * onResume, which run on the main thread.
     */
    public final Object viewModelHolder;
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy; both calls
     * must pass this same instance for the unregister to match.
     */
    public final StatusReceiver serviceEventReceiver;

    /**
     * Three AppPrefs built in onCreate with different constructor arguments: lockPrefs holds
     * lockDialogSeen, sharedPreferencesHelper holds Main_banner_collap, passcodePrefs holds
     * voice_passcode.
     */
    public AppPrefs lockPrefs;
    /**
     * Built in onCreate; onResume reads getPosition from it and hands the value to the view
     * model's select.
     */
    public AdController statusHelper;
    public AppPrefs sharedPreferencesHelper;
    public AppPrefs passcodePrefs;

    /**
     * Lazily created AdsHelper; reading its value in loadBanner or in a lifecycle callback builds
     * it on first access.
     */
    public final Lazy adManager;

    /**
     * Mode buttons and their active overlays. The start methods set an active image and make the
     * overlay VISIBLE (0), and the stop branches restore the plain image and make it INVISIBLE
     * (4).
     */
    public ImageView motionIcon;
    public ImageView helpIcon;
    public ImageView infoIcon;
    public ImageView clapIcon;
    public ImageView voiceIcon;
    public ImageView chargerIcon;
    public RecyclerView recyclerView;
    public TextView statusText;
    public LinearLayout containerLayout;
    public ImageView clapActiveIcon;
    public ImageView motionActiveIcon;
    public ImageView voiceActiveIcon;
    public ImageView chargerActiveIcon;
    public FrameLayout bannerContainer;

    /**
     * When false, the next onCreate skips all interstitial logic once and sets this back to true.
     */
    public static boolean showInterstitial = true;
    public static boolean debugEnabled;
    public static boolean phoneFoundVisible;
    /**
     * Each launcher uses the RequestPermission contract with a ResultCallback whose int argument
     * is distinct per launcher.
     */
    public final ActivityResultLauncher chargerPermissionLauncher;
    public final ActivityResultLauncher voicePermissionLauncher;
    public final ActivityResultLauncher motionPermissionLauncher;
    public final ActivityResultLauncher clapPermissionLauncher;
    public final ActivityResultLauncher overlayPermissionLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher storagePermissionLauncher;

    /**
     * Does no view or resource work, because the activity is not attached to a context yet. It
     * only sets up lazies, the receiver and the result launchers.
     */
    public MainActivity() {
        LazyKt.lazy(new PlaybackCallback(2, this));
        // The receiver gets a reference to this activity and is not registered until onCreate.
        this.serviceEventReceiver = new StatusReceiver(12, this);
        // ScreenFactory supplies the AdsHelper the first time adManager is read.
        this.adManager = LazyKt.lazy(new ScreenFactory(3));
        this.viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(4, this));
        // The Activity Result API rejects registration once the lifecycle has reached STARTED, so
        // all launchers are created here during construction rather than on demand.
        this.chargerPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 0));
        this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 1));
        this.voicePermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 2));
        this.motionPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 3));
        this.clapPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 4));
        this.overlayPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 5));
        this.notificationPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 6));
        this.storagePermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 7));
    }

    /**
     * True when clap, voice or motion detection runs; ChargerRemovalService's flag is not part of
     * this check. The flags are static fields, so the answer covers this process only.
     */
    public static boolean isAnyDetectionServiceRunning() {
        return ClapDetectionService.isServiceRunning || VoiceDetectionService.isRunning || MotionDetectionService.isRunning;
    }

    /**
     * Starts ChargerRemovalService, then draws its active look: active button image, visible
     * overlay, and a status line that is set and shown. It takes the activity as a parameter, so
     * other objects holding a MainActivity can call it. It stops no other service.
     */
    public static final void startChargerState(MainActivity activity) {
        activity.startService(new Intent(activity, ChargerRemovalService.class));
        ImageView icon = activity.chargerIcon;
        if(icon != null) {
            icon.setImageResource(2131165585);
        }

        icon = activity.chargerActiveIcon;
        if(icon != null) {
            icon.setVisibility(0);
        }

        // The status text is set before it is made visible, so it never flashes with a stale
        // string.
        TextView status = activity.statusText;
        if(status != null) {
            status.setText(activity.getResources().getString(2131820616));
        }

        status = activity.statusText;
        if(status != null) {
            status.setVisibility(0);
        }

    }

    /**
     * Same steps as startChargerState, applied to MotionDetectionService with the motion button,
     * motion overlay and motion status string.
     */
    public static final void startMotionState(MainActivity activity) {
        activity.startService(new Intent(activity, MotionDetectionService.class));
        ImageView icon = activity.motionIcon;
        if(icon != null) {
            icon.setImageResource(2131165386);
        }

        icon = activity.motionActiveIcon;
        if(icon != null) {
            icon.setVisibility(0);
        }

        TextView status = activity.statusText;
        if(status != null) {
            status.setText(activity.getResources().getString(2131820841));
        }

        status = activity.statusText;
        if(status != null) {
            status.setVisibility(0);
        }

    }

    /**
     * Inflates a dialog layout that has a close button and shows it over a transparent window
     * background, so only the layout's own drawing is visible.
     */
    public static final void showAutoDismissDialog(MainActivity activity) {
        View view = LayoutInflater.from(activity).inflate(2131492930, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        View closeButton = (ImageView) view.findViewById(2131296557);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if(window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Outside taps are ignored, so the dialog closes through the close button, the back key or
        // the timer posted after show().
        dialog.setCanceledOnTouchOutside(false);
        closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));
        // show() comes before the delayed post, so the 5000 ms timer counts from when the dialog
        // appears; the runnable is posted on the main looper and so runs on the UI thread.
        dialog.show();
        (new Handler(Looper.getMainLooper())).postDelayed(new DismissDialogRunnable(dialog, 0), 5000L);
    }

    /**
     * Same flow as showAutoDismissDialog, with a different layout and a different
     * DialogDismissClickListener argument; it also gets the 5000 ms timer after show().
     */
    public static final void showInfoDialog(MainActivity activity) {
        View view = LayoutInflater.from(activity).inflate(2131492929, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        View closeButton = (ImageView) view.findViewById(2131296557);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if(window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.setCanceledOnTouchOutside(false);
        closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 2));
        dialog.show();
        (new Handler(Looper.getMainLooper())).postDelayed(new DismissDialogRunnable(dialog, 0), 5000L);
    }

    /**
     * Same steps as startChargerState, applied to ClapDetectionService with the clap button,
     * overlay and status string.
     */
    public static final void startClapState(MainActivity activity) {
        activity.startService(new Intent(activity, ClapDetectionService.class));
        ImageView icon = activity.clapIcon;
        if(icon != null) {
            icon.setImageResource(2131165539);
        }

        icon = activity.clapActiveIcon;
        if(icon != null) {
            icon.setVisibility(0);
        }

        TextView status = activity.statusText;
        if(status != null) {
            status.setText(activity.getResources().getString(2131820619));
        }

        status = activity.statusText;
        if(status != null) {
            status.setVisibility(0);
        }

    }

    /**
     * Starts VoiceDetectionService and draws its active look like the other start methods. It then
     * shows a long toast, built from the stored passcode, just above the voice button.
     */
    public static final void startVoiceState(MainActivity activity) {
        activity.startService(new Intent(activity, VoiceDetectionService.class));
        ImageView icon = activity.voiceIcon;
        if(icon != null) {
            icon.setImageResource(2131165588);
        }

        icon = activity.voiceActiveIcon;
        if(icon != null) {
            icon.setVisibility(0);
        }

        TextView status = activity.statusText;
        if(status != null) {
            status.setText(activity.getResources().getString(2131820909));
        }

        status = activity.statusText;
        if(status != null) {
            status.setVisibility(0);
        }

        AppPrefs prefs = activity.passcodePrefs;
        String passcode = null;
        if(prefs != null) {
            // An unset key falls back to "Hello". If passcodePrefs is null, passcode stays null
            // and is passed to the format string as null.
            passcode = ((SharedPreferences)prefs.prefs).getString("voice_passcode", "Hello");
        }

        String message = activity.getString(2131820860, passcode);
        View anchor = activity.voiceIcon;
        // Throws NullPointerException when the voice button was never bound, because the toast
        // position is computed from it.
        Objects.requireNonNull(anchor);
        View toastView = activity.getLayoutInflater().inflate(2131492910, null);
        ((TextView)toastView.findViewById(2131296884)).setText(message);
        // Measure the toast so the offsets below can center it on the anchor
        toastView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Toast toast = new Toast(activity);
        // Duration 1 is Toast.LENGTH_LONG.
        toast.setDuration(1);
        toast.setView(toastView);
        int[] location = new int[2];
        // Fills location with the anchor's top-left corner in screen pixels: x in index 0, y in
        // index 1.
        anchor.getLocationOnScreen(location);
        // The gravity set below is 8388659, TOP|START, so both offsets count from the screen's
        // top-left. Example: an anchor at x=100 with width 80 and a 200-wide toast give x = 100 +
        // 40 - 100 = 40; an anchor y of 600 with a 50-high toast gives y = 600 - 50 - 20 = 530.
        int anchorX = location[0];
        // Place the toast horizontally centered just above the voice icon
        toast.setGravity(8388659, anchorX + anchor.getWidth() / 2 - toastView.getMeasuredWidth() / 2, location[1] - toastView.getMeasuredHeight() - 20);
        toast.show();
    }

    /**
     * Puts a banner of the given size into bannerContainer, using an ad unit id read from
     * resources. bannerContainer must already be bound; onCreate assigns it just before calling
     * this, and requireNonNull throws otherwise.
     */
    public final void loadBanner(BannerAdSize size) {
        AdsHelper adsHelper = (AdsHelper)this.adManager.getValue();
        FrameLayout container = this.bannerContainer;
        Objects.requireNonNull(container);
        String adUnitId = this.getResources().getString(2131820577);
        adsHelper.loadBanner(this, this, container, adUnitId, size, new Z(18));
    }

    /**
     * Finds the first running service in the order clap, voice, motion, the same three that
     * isAnyDetectionServiceRunning checks, and returns without any UI when none runs. The intent
     * is not read here; it only travels to ServiceStopClickListener.
     */
    public final void showRunningServiceDialog(Intent intent) {
        String serviceName;
        if(ClapDetectionService.isServiceRunning) {
            serviceName = "ClapDetectionService";
        } else if(VoiceDetectionService.isRunning) {
            serviceName = "VoiceDetectionService";
        } else if(MotionDetectionService.isRunning) {
            serviceName = "MotionDetectionService";
        } else {
            serviceName = null;
        }

        if(serviceName == null) {
            return;
        }

        // Builds the dialog before filling it, so the stop listener below can receive the created
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(2131492933, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if(window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        ImageView icon = (ImageView)view.findViewById(2131296558);
        View closeButton = (ImageView)view.findViewById(2131296557);
        TextView title = (TextView)view.findViewById(2131296865);
        TextView message = (TextView)view.findViewById(2131296866);
        View stopButton = (AppCompatButton)view.findViewById(2131296383);
        View cancelButton = (AppCompatButton)view.findViewById(2131296374);
        // The animation is attached before the switch sets the image, so all three cases share the
        // same animated icon.
        icon.startAnimation(AnimationUtils.loadAnimation(this, 2130772013));
        // Switching on the name chosen above keeps the icon, title and message tied to one
        // service; the name can only be one of the three strings assigned above.
        switch(serviceName) {
            case "MotionDetectionService":
                icon.setImageResource(2131165386);
                title.setText(2131820842);
                message.setText(this.getString(2131820897));
                break;
            case "ClapDetectionService":
                icon.setImageResource(2131165539);
                title.setText(2131820620);
                message.setText(this.getString(2131820896));
                break;
            case "VoiceDetectionService":
                icon.setImageResource(2131165588);
                title.setText(2131820910);
                message.setText(this.getString(2131820898));
                break;
            default:
                return;
        }

        // The stop button gets the service name, the caller's intent and the dialog; cancel and
        // close both get only the dialog, with different int arguments.
        stopButton.setOnClickListener(new ServiceStopClickListener(this, serviceName, intent, dialog));
        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 3));
        closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 4));
        dialog.show();
    }

    /**
     * Shows a dialog with a close button and attaches DialogAutoDismissListener as its show
     * listener. onCreate calls this only while lockDialogSeen is false.
     */
    public final void showLockDialog() {
        View view = LayoutInflater.from(this).inflate(2131492931, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        View closeButton = (ImageView)view.findViewById(2131296557);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if(window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.setCanceledOnTouchOutside(false);
        closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
        // Attached before show() so the listener is in place when the dialog first appears.
        dialog.setOnShowListener(new DialogAutoDismissListener(dialog));
        dialog.show();
    }

    /**
     * Moves toward the mode labelled 2131820615, the string the other stop methods use as the
     * current label when the charger service runs. Priority is clap, then voice, then motion, and
     * only the first running service is stopped. With none running, ActivityInitCoroutine is
     * launched and no dialog appears.
     */
    public final void stopClapOrVoiceOrMotion() {
        String nextMode;
        String currentMode;
        ImageView icon;
        FullScreenDialog switchDialog;
        // Every branch takes the same steps: stop the service, hide its overlay, restore its plain
        // button image, show FullScreenDialog with mode1 as the old label and mode2 as the new
        // one, then launch the job for that pair.
        if(ClapDetectionService.isServiceRunning) {
            this.stopService(new Intent(this, ClapDetectionService.class));
            icon = this.clapActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.clapIcon;
            if(icon != null) {
                icon.setImageResource(2131165538);
            }

            currentMode = this.getString(2131820618);
            nextMode = this.getString(2131820615);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            // The dialog is added to the support fragment manager under the tag
            // "FullScreenDialog", and the job launches right after show() without waiting for it.
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            // Launched in lifecycleScope, so the job is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClapToChargerJob(this, null));
        } else if(VoiceDetectionService.isRunning) {
            this.stopService(new Intent(this, VoiceDetectionService.class));
            icon = this.voiceActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.voiceIcon;
            if(icon != null) {
                icon.setImageResource(2131165587);
            }

            currentMode = this.getString(2131820908);
            nextMode = this.getString(2131820615);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceToChargerJob(this, null));
        } else if(MotionDetectionService.isRunning) {
            this.stopService(new Intent(this, MotionDetectionService.class));
            icon = this.motionActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.motionIcon;
            if(icon != null) {
                icon.setImageResource(2131165385);
            }

            currentMode = this.getString(2131820840);
            nextMode = this.getString(2131820615);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MotionToChargerJob(this, null));
        } else {
            // Nothing was running, so no service is stopped and no dialog is shown; the job only
            // receives this activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityInitCoroutine(this, null));
        }

    }

    /**
     * Switches to the mode labelled 2131820618, the clap label. Priority is motion, then voice,
     * then charger. With none running, ActivityRefreshCoroutine is launched and no dialog is shown.
     */
    public final void stopMotionOrVoiceOrCharger() {
        String nextMode;
        String currentMode;
        ImageView icon;
        FullScreenDialog switchDialog;
        // ClapDetectionService is never checked or stopped in this method, so a running clap
        // service is left as it is.
        if(MotionDetectionService.isRunning) {
            this.stopService(new Intent(this, MotionDetectionService.class));
            icon = this.motionActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.motionIcon;
            if(icon != null) {
                icon.setImageResource(2131165385);
            }

            currentMode = this.getString(2131820840);
            nextMode = this.getString(2131820618);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            // The job launches while the dialog is still showing; stopping the service and drawing
            // the UI happen before it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MotionToClapJob(this, null));
        } else if(VoiceDetectionService.isRunning) {
            this.stopService(new Intent(this, VoiceDetectionService.class));
            icon = this.voiceActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.voiceIcon;
            if(icon != null) {
                icon.setImageResource(2131165587);
            }

            currentMode = this.getString(2131820908);
            nextMode = this.getString(2131820618);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceToClapJob(this, null));
        } else if(ChargerRemovalService.isRunning) {
            // The charger branch comes last, after all the detection services have been checked.
            this.stopService(new Intent(this, ChargerRemovalService.class));
            icon = this.chargerActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.chargerIcon;
            if(icon != null) {
                icon.setImageResource(2131165584);
            }

            currentMode = this.getString(2131820615);
            nextMode = this.getString(2131820618);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChargerToClapJob(this, null));
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityRefreshCoroutine(this, null));
        }

    }

    /**
     * Moves toward the mode labelled 2131820840, the label other methods use as the current mode
     * when motion runs. Priority is clap, then voice, then charger, and motion itself is never
     * checked. With none running, MainActivityStartupJob is launched and no dialog appears.
     */
    public final void stopClapOrVoiceOrCharger() {
        String nextMode;
        String currentMode;
        ImageView icon;
        FullScreenDialog switchDialog;
        if(ClapDetectionService.isServiceRunning) {
            this.stopService(new Intent(this, ClapDetectionService.class));
            icon = this.clapActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.clapIcon;
            if(icon != null) {
                icon.setImageResource(2131165538);
            }

            currentMode = this.getString(2131820618);
            nextMode = this.getString(2131820840);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            // Like the other branches, this one shows the dialog before the job launches, so the
            // dialog is on screen while the job runs.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClapToMotionJob(this, null));
        } else if(VoiceDetectionService.isRunning) {
            this.stopService(new Intent(this, VoiceDetectionService.class));
            icon = this.voiceActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.voiceIcon;
            if(icon != null) {
                icon.setImageResource(2131165587);
            }

            currentMode = this.getString(2131820908);
            nextMode = this.getString(2131820840);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceToMotionJob(this, null));
        } else if(ChargerRemovalService.isRunning) {
            this.stopService(new Intent(this, ChargerRemovalService.class));
            icon = this.chargerActiveIcon;
            if(icon != null) {
                icon.setVisibility(4);
            }

            icon = this.chargerIcon;
            if(icon != null) {
                icon.setImageResource(2131165584);
            }

            currentMode = this.getString(2131820615);
            nextMode = this.getString(2131820840);
            switchDialog = new FullScreenDialog();
            Bundle arguments = new Bundle();
            arguments.putString("mode1", currentMode);
            arguments.putString("mode2", nextMode);
            switchDialog.setArguments(arguments);
            switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChargerToMotionJob(this, null));
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityStartupJob(this, null));
        }

    }

    /**
     * Switches to the voice mode, labelled 2131820908. Without speech recognition on the device,
     * only a short toast appears and no service is stopped or started. Otherwise priority is clap,
     * then motion, then charger. With none running, MainActivityRefreshJob is launched.
     */
    public final void stopClapOrMotionOrCharger() {
        if(!SpeechRecognizer.isRecognitionAvailable(this)) {
            Toast.makeText(this, this.getString(2131820900), 0).show();
        } else {
            String nextMode;
            String currentMode;
            ImageView icon;
            FullScreenDialog switchDialog;
            // Motion comes second here, not voice, because voice is the mode this method moves to.
            if(ClapDetectionService.isServiceRunning) {
                this.stopService(new Intent(this, ClapDetectionService.class));
                icon = this.clapActiveIcon;
                if(icon != null) {
                    icon.setVisibility(4);
                }

                icon = clapIcon;
                if(icon != null) {
                    icon.setImageResource(2131165538);
                }

                currentMode = this.getString(2131820618);
                nextMode = this.getString(2131820908);
                switchDialog = new FullScreenDialog();
                Bundle arguments = new Bundle();
                arguments.putString("mode1", currentMode);
                arguments.putString("mode2", nextMode);
                switchDialog.setArguments(arguments);
                switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
                // The job is launched only after the check for speech recognition has passed, so
                // on a device without it, no voice job starts from this method.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClapToVoiceJob(this, null));
            } else if(MotionDetectionService.isRunning) {
                this.stopService(new Intent(this, MotionDetectionService.class));
                icon = this.motionActiveIcon;
                if(icon != null) {
                    icon.setVisibility(4);
                }

                icon = motionIcon;
                if(icon != null) {
                    icon.setImageResource(2131165385);
                }

                currentMode = this.getString(2131820840);
                nextMode = this.getString(2131820908);
                switchDialog = new FullScreenDialog();
                Bundle arguments = new Bundle();
                arguments.putString("mode1", currentMode);
                arguments.putString("mode2", nextMode);
                switchDialog.setArguments(arguments);
                switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MotionToVoiceJob(this, null));
            } else if(ChargerRemovalService.isRunning) {
                this.stopService(new Intent(this, ChargerRemovalService.class));
                icon = this.chargerActiveIcon;
                if(icon != null) {
                    icon.setVisibility(4);
                }

                icon = this.chargerIcon;
                if(icon != null) {
                    icon.setImageResource(2131165584);
                }

                currentMode = this.getString(2131820615);
                nextMode = this.getString(2131820908);
                switchDialog = new FullScreenDialog();
                Bundle arguments = new Bundle();
                arguments.putString("mode1", currentMode);
                arguments.putString("mode2", nextMode);
                switchDialog.setArguments(arguments);
                switchDialog.show(this.getSupportFragmentManager(), "FullScreenDialog");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChargerToVoiceJob(this, null));
            } else {
                // Reached only when recognition is available and clap, motion and charger are all
                // stopped.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityRefreshJob(this, null));
            }
        }
    }

    /**
     * Restores only the active look of the running service, checked in the order clap, voice,
     * motion, charger. Icons of stopped services are not reset here. Runs
     * from onResume, so it reflects service changes made while the screen was away.
     */
    public final void refreshServiceStates() {
        ImageView icon;
        TextView status;
        // Only the first running service in the order clap, voice, motion, charger is drawn, so
        // when several flags are set, one look wins.
        if(ClapDetectionService.isServiceRunning) {
            icon = this.clapActiveIcon;
            if(icon != null) {
                icon.setVisibility(0);
            }

            icon = clapIcon;
            if(icon != null) {
                icon.setImageResource(2131165539);
            }

            status = this.statusText;
            if(status != null) {
                status.setText(this.getResources().getString(2131820619));
            }

            status = this.statusText;
            if(status != null) {
                status.setVisibility(0);
            }
        } else if(VoiceDetectionService.isRunning) {
            icon = this.voiceActiveIcon;
            if(icon != null) {
                icon.setVisibility(0);
            }

            icon = voiceIcon;
            if(icon != null) {
                icon.setImageResource(2131165588);
            }

            status = this.statusText;
            if(status != null) {
                status.setText(this.getResources().getString(2131820909));
            }

            // Only the voice case makes containerLayout visible; the other cases leave it
            // unchanged.
            View container = this.containerLayout;
            if(container != null) {
                container.setVisibility(0);
            }

            status = this.statusText;
            if(status != null) {
                status.setVisibility(0);
            }
        } else if(MotionDetectionService.isRunning) {
            icon = this.motionActiveIcon;
            if(icon != null) {
                icon.setVisibility(0);
            }

            icon = motionIcon;
            if(icon != null) {
                icon.setImageResource(2131165386);
            }

            status = this.statusText;
            if(status != null) {
                status.setText(this.getResources().getString(2131820841));
            }

            status = this.statusText;
            if(status != null) {
                status.setVisibility(0);
            }
        } else if(ChargerRemovalService.isRunning) {
            // Gives the same look as startChargerState without starting the service again.
            if(this.chargerIcon != null) {
                this.chargerIcon.setImageResource(2131165585);
            }

            if(this.chargerActiveIcon != null) {
                this.chargerActiveIcon.setVisibility(0);
            }

            if(this.statusText != null) {
                this.statusText.setText(this.getResources().getString(2131820616));
                this.statusText.setVisibility(0);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: the content view goes first, then views and prefs, and the banner only
        // after bannerContainer and sharedPreferencesHelper are assigned.
        super.onCreate(savedInstanceState);
        this.setContentView(2131492897);
        // Listens for the SERVICE_EVENT action on the in-process LocalBroadcastManager; the
        // matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.serviceEventReceiver, new IntentFilter("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT"));
        this.recyclerView = (RecyclerView)this.findViewById(2131296811);
        this.lockPrefs = new AppPrefs(this, 0);
        this.sharedPreferencesHelper = new AppPrefs(this);
        this.passcodePrefs = new AppPrefs((ContextWrapper)this, 5);
        this.bannerContainer = (FrameLayout)this.findViewById(2131296510);
        AppPrefs bannerPrefs = this.sharedPreferencesHelper;
        // A stored true picks COLLAPSIBLE_BOTTOM, and anything else, including an unset key
        // (default false), picks ADAPTIVE_BANNER.
        if(((SharedPreferences)bannerPrefs.prefs).getBoolean("Main_banner_collap", false)) {
            this.loadBanner(BannerAdSize.COLLAPSIBLE_BOTTOM);
        } else {
            this.loadBanner(BannerAdSize.ADAPTIVE_BANNER);
        }

        // Must be set before onResume, which calls getPosition on it and throws through
        // requireNonNull when it is null.
        this.statusHelper = new AdController(this);
        this.motionIcon = (ImageView)this.findViewById(2131296377);
        this.helpIcon = (ImageView)this.findViewById(2131296793);
        this.infoIcon = (ImageView)this.findViewById(2131296541);
        this.clapIcon = (ImageView)this.findViewById(2131296376);
        this.voiceIcon = (ImageView)this.findViewById(2131296382);
        this.chargerIcon = (ImageView)this.findViewById(2131296381);
        this.statusText = (TextView)this.findViewById(2131296906);
        this.containerLayout = (LinearLayout)this.findViewById(2131296401);
        this.clapActiveIcon = (ImageView)this.findViewById(2131296519);
        this.motionActiveIcon = (ImageView)this.findViewById(2131296520);
        this.voiceActiveIcon = (ImageView)this.findViewById(2131296522);
        this.chargerActiveIcon = (ImageView)this.findViewById(2131296521);
        // The adapter and both observers below use the one MainViewModel from the lazy, so list
        // and selection updates reach the same adapter.
        SoundListAdapter adapter = new SoundListAdapter((MainViewModel)((Lazy)this.viewModelHolder).getValue(), new MainActionCallback(this, 0));
        RecyclerView list = this.recyclerView;
        if(list != null) {
            // Three columns per row.
            list.setLayoutManager(new GridLayoutManager(this, 3));
        }

        list = this.recyclerView;
        if(list != null) {
            list.setAdapter(adapter);
        }

        LiveData liveData = ((MainViewModel)((Lazy)this.viewModelHolder).getValue()).sounds;
        ListUpdateCallback updateCallback = new ListUpdateCallback(adapter, 0);
        // Bound to this activity's lifecycle, so LiveData delivers updates only while the activity
        // is active and removes the observer on destroy.
        liveData.observe(this, new ObserverDelegate(updateCallback, 0));
        liveData = ((MainViewModel)((Lazy)this.viewModelHolder).getValue()).selectedSound;
        updateCallback = new ListUpdateCallback(adapter, 1);
        // The selectedSound observer differs from the sounds one only in the ListUpdateCallback
        // argument (1 instead of 0); both go through ObserverDelegate with 0.
        liveData.observe(this, new ObserverDelegate(updateCallback, 0));
        // Loads the same drawable into all four overlays; each requireNonNull throws if the layout
        // lacks that overlay.
        RequestBuilder request = Glide.with(this).load(2131165570);
        ImageView activeIcon = this.clapActiveIcon;
        Objects.requireNonNull(activeIcon);
        request.into(activeIcon);
        request = Glide.with(this).load(2131165570);
        activeIcon = this.voiceActiveIcon;
        Objects.requireNonNull(activeIcon);
        request.into(activeIcon);
        request = Glide.with(this).load(2131165570);
        activeIcon = this.motionActiveIcon;
        Objects.requireNonNull(activeIcon);
        request.into(activeIcon);
        request = Glide.with(this).load(2131165570);
        activeIcon = this.chargerActiveIcon;
        Objects.requireNonNull(activeIcon);
        request.into(activeIcon);
        // The back callback is tied to this lifecycle and enabled from the start, so back presses
        // go to MainActionCallback with argument 1 instead of the default handling.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new MainActionCallback(this, 1));
        View button = this.motionIcon;
        if(button != null) {
            // Each button gets its own MainButtonClickListener with a distinct int argument, 0
            // through 6; infoIcon takes 0 and containerLayout takes 5.
            button.setOnClickListener(new MainButtonClickListener(this, 1));
        }

        button = this.chargerIcon;
        if(button != null) {
            button.setOnClickListener(new MainButtonClickListener(this, 2));
        }

        button = this.clapIcon;
        if(button != null) {
            button.setOnClickListener(new MainButtonClickListener(this, 3));
        }

        button = this.voiceIcon;
        if(button != null) {
            button.setOnClickListener(new MainButtonClickListener(this, 4));
        }

        button = this.containerLayout;
        if(button != null) {
            button.setOnClickListener(new MainButtonClickListener(this, 5));
        }

        button = this.helpIcon;
        if(button != null) {
            button.setOnClickListener(new MainButtonClickListener(this, 6));
        }

        button = this.infoIcon;
        if(button != null) {
            button.setOnClickListener(new MainButtonClickListener(this, 0));
        }

        if(showInterstitial) {
            // AdEventCallback wraps this callback and is set on the handler before show(), so it
            // is in place for the ad's events.
            DownloadCallback adClosedCallback = new DownloadCallback(25, this);
            // Show an interstitial whenever the open counter reaches the threshold, then move the threshold 3 further
            int openCount = ++AdUtils.counter;
            // Example: threshold 4 and counter 3 before this open. The counter becomes 4 and
            // matches, the threshold moves to 7, and opens 5 and 6 show nothing.
            int threshold = AdUtils.threshold;
            if(openCount == threshold) {
                threshold += 3;
                AdUtils.threshold = threshold;
                // A loaded handler is shown on this open. Without one, an interstitial is only
                // requested under a different ad unit id, and nothing is shown on this open.
                AdHandler handler = AdUtils.adHandler;
                if(handler != null) {
                    handler.setCallback(new AdEventCallback(2, adClosedCallback));
                    AdHandler loadedHandler = AdUtils.adHandler;
                    if(loadedHandler != null) {
                        loadedHandler.show(this);
                    }
                } else {
                    String adUnitId = this.getString(2131820578);
                    AdUtils.loadInterstitial(this, adUnitId, new Z(6));
                }
            }
        } else {
            // Resets the flag, so a false value skips exactly one creation.
            showInterstitial = true;
        }

        // The lock dialog is considered only when AdUtils holds no interstitial handler at this
        // point in onCreate.
        if(AdUtils.adHandler == null) {
            AppPrefs prefs = this.lockPrefs;
            Boolean lockDialogSeen = null;
            if(prefs != null) {
                lockDialogSeen = ((SharedPreferences)prefs.prefs).getBoolean("lockDialogSeen", false);
            }

            // Throws when lockPrefs is null; it is assigned earlier in this method, so the flag
            // read above always ran.
            Objects.requireNonNull(lockDialogSeen);
            // The flag is saved with apply() before the dialog is shown, so the dialog appears at
            // most once even if the activity is recreated while it is open.
            if(!lockDialogSeen) {
                prefs = this.lockPrefs;
                if(prefs != null) {
                    SharedPreferences.Editor editor = ((SharedPreferences)prefs.prefs).edit();
                    editor.putBoolean("lockDialogSeen", true);
                    editor.apply();
                }

                this.showLockDialog();
            }
        }
    }

    @Override
    public final void onDestroy() {
        ((AdsHelper)this.adManager.getValue()).getClass();
        // The receiver is removed before super.onDestroy, pairing with the registration in
        // onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.serviceEventReceiver);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ((AdsHelper)this.adManager.getValue()).getClass();
        // The lazy AdsHelper read above creates the helper if no earlier access did; nothing else
        // happens before super.onPause.
        super.onPause();
    }

    @Override
    public final void onResume() {
        ((AdsHelper)this.adManager.getValue()).getClass();
        // After the base resume, the stored position is selected in the view model, then the
        // running service's look is redrawn, so changes made while the screen was away show on
        // return.
        super.onResume();
        AdController helper = this.statusHelper;
        Integer position = null;
        if(helper != null) {
            position = helper.getPosition();
        }

        MainViewModel viewModel = (MainViewModel)((Lazy)this.viewModelHolder).getValue();
        // Throws when statusHelper was null; onCreate sets it, and onResume always runs after
        // onCreate.
        Objects.requireNonNull(position);
        viewModel.select(position);
        this.refreshServiceStates();
    }
}
