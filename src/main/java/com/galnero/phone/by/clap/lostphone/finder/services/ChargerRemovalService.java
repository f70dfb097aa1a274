/*
 * Runs a foreground service that listens for battery-changed broadcasts through ChargerReceiver
 * and holds the state for an alarm: a looping sound chosen from the sound list by the saved
 * position, an optional vibration, and torch shutdown. onCreate reads the timer length and tone
 * interval, posts the ongoing notification and starts statusRunnable. onStartCommand resolves the
 * sound repository and registers the receiver. playAlarm and vibratePattern are static and act on
 * the instance passed to them, scheduling ChargerStopTask runnables that end the sound and
 * vibration after timerDuration. onDestroy removes the callbacks, receiver, player, worker thread
 * and vibration in turn.
 */
package com.galnero.phone.by.clap.lostphone.finder.services;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.galnero.phone.by.clap.lostphone.finder.R;

import compat.CompatHelper;

import java.util.List;

import model.SoundItem;

import repository.VoiceRepository;

import app.background.ChargerStopTask;
import app.background.ChargerReceiver;
import app.background.TorchBlinkThread;

import app.ui.AdController;

import app.util.loader.DynamiteUtils;

public class ChargerRemovalService extends Service {
    public MediaPlayer mediaPlayer;
    public ChargerReceiver receiver;
    /**
     * Holds the 1200 default only until onCreate replaces it with AdController.getToneInterval().
     */
    public int toneInterval = 1200;
    /**
     * Milliseconds, so 15000 is 15 s; onCreate overwrites it with the saved "timer_duration"
     * value.
     */
    public int timerDuration = 15000; // Default value
    public CameraManager cameraManager;
    public Handler handler;
    public boolean hasAlarmStarted = false;
    public boolean hasFlash = false;
    public VoiceRepository settings;
    public AdController preferences;

    /**
     * Static so it can be read without a service instance; it is true between onCreate and
     * onDestroy.
     */
    public static Boolean isRunning = false;

    @Override
    public void onCreate() {

        super.onCreate();

        isRunning = true;
        // Created here but registered only in onStartCommand, and unregistered in onDestroy.
        receiver = new ChargerReceiver(this);

        // Check if the device supports the Torch (flash)
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {

            // Without a flash only the torch is skipped (its calls fail and are caught); the
            // alarm itself still needs handler and preferences, so onCreate carries on.
            hasFlash = false;
        }

        // A no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread for a service, so stopRunnable and statusRunnable run there.
        handler = new Handler();

        preferences = new AdController(this);

        SharedPreferences sharedPref = getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Falls back to 15000 ms when the key was never saved in this preferences file.
        timerDuration = sharedPref.getInt("timer_duration", 15_000);

        toneInterval = preferences.getToneInterval();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.anti_theft_app);
            // Create the NotificationChannel, only on API 26+
            CompatHelper.ensureSupported();
            NotificationChannel channel = CompatHelper.createChannel(channelName);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        String notificationText = getString(R.string.anti_theft_enabled_message);
        // On API 26+ a notification only appears if this channel id names a registered channel, so
        // it must match the id CompatHelper.createChannel uses.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "AntiTheftApp_Service");
        builder.setContentTitle(getString(R.string.anti_theft_app));
        builder.setContentText(notificationText);
        builder.setSmallIcon(R.drawable.icon_launcher_theft);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setOngoing(true);

        Notification notification = builder.build();
        try {
            // A failure here is swallowed, so the service keeps running without being in the
            // foreground and without showing the notification.
            startForeground(22, notification);
        } catch (Exception ignore) {}
        // Playback status every second, as the other detection services send it.
        handler.post(statusRunnable);
    }

    /**
     * Needs onStartCommand to have run first, because settings is only assigned there, while
     * preferences and handler come from onCreate. Example: position 2 with five sounds creates a
     * player for the third sound; position 5 is out of range, so no new player is made and the
     * earlier one, if any, is used.
     */
    public static void playAlarm(ChargerRemovalService context, int timerDuration) {
        // A second unplug while the alarm loops must not replace (and orphan) the looping player.
        if (context.isPlaying) return;

        // Get the selected sound index
        int selectedSoundIndex = context.preferences.getPosition();

        List<SoundItem> voiceResID = context.settings.getSounds();

        // Ensure the index is within bounds
        if (selectedSoundIndex >= 0 && selectedSoundIndex < voiceResID.size()) {
            // Create the MediaPlayer with the selected sound resource
            context.mediaPlayer = MediaPlayer.create(context, voiceResID.get(selectedSoundIndex).rawRes);

        }


        // Start playing the sound
        try {
            // MediaPlayer.create returns null when it fails, so this null check is what keeps a
            // bad resource from reaching start.
            if (!context.isPlaying && context.mediaPlayer != null && !context.mediaPlayer.isPlaying()) {
                context.mediaPlayer.setLooping(true);
                context.mediaPlayer.start();

                // Set only after start succeeds, because this flag is what the guard at the top
                // tests. With timerDuration 15000, stopRunnable runs 15 s after playback begins.
                context.isPlaying = true;
                // Stop media player after some seconds
                context.handler.postDelayed(context.stopRunnable, timerDuration);
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * With timerDuration above zero, a ChargerStopTask is posted on mainHandler to end the
     * vibration after that delay. With zero or less, nothing is scheduled, and the repeating
     * pattern runs until vibrator.cancel in onDestroy. Below API 26, a repeat index of 0 repeats
     * the pattern from its start indefinitely.
     */
    public static void vibratePattern(ChargerRemovalService context, int timerDuration) {

        if (context.preferences.isVibrationEnabled()) {
            context.vibrator = (Vibrator) context
                    .getSystemService(VIBRATOR_SERVICE);

            if ((context.vibrator != null) && context.vibrator.hasVibrator()) {
                if (timerDuration > 0) {
                    long[] pattern = {300, 200}; // Vibrate for 300ms, pause for 200ms
                    // Vibrate with the defined pattern
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect = CompatHelper.createWaveform(pattern);
                        context.vibrator.vibrate(vibrationEffect);
                    } else {
                        context.vibrator.vibrate(pattern, 0);
                    }

                    // A new task is made on each call, and the field keeps the latest one so that
                    // onDestroy can remove it.
                    context.vibrateRunnable = new ChargerStopTask(context,0);

                    context.mainHandler.postDelayed(context.vibrateRunnable, timerDuration);
                } else {
                    long[] pattern = {300, 200}; // Vibrate for 300ms, pause for 200ms
                    // Vibrate with the defined pattern
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect = CompatHelper.createWaveform(pattern);
                        context.vibrator.vibrate(vibrationEffect);
                    } else {
                        context.vibrator.vibrate(pattern, 0);
                    }
                }
            }
        }
    }

    /**
     * Created during construction and separate from handler; it only carries vibrateRunnable.
     */
    public final Handler mainHandler = new Handler();
    public Vibrator vibrator;
    public ChargerStopTask vibrateRunnable;
    public boolean isPlaying = false;

    /**
     * Built once with fixed mode values, so the same instances are posted here and then found by
     * removeCallbacks in onDestroy.
     */
    public final ChargerStopTask stopRunnable = new ChargerStopTask(this,1);
    public final ChargerStopTask statusRunnable = new ChargerStopTask(this,2);
    public boolean torchEnabled = false;
    public boolean vibrateEnabled = false;

    public boolean running = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Assigned on every start command; playAlarm reads it.
        settings = (VoiceRepository) DynamiteUtils.resolveRepository();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the current
            // battery state right after registering.
            CompatHelper.registerReceiver(this, receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        } else {
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        // START_STICKY asks the system to recreate the service after it is killed and to call this
        // method again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        if (handler != null) {
            handler.removeCallbacks(statusRunnable);
            handler.removeCallbacks(stopRunnable);
        }
        try {
            // IllegalArgumentException is thrown when the receiver was never registered, for
            // example when onStartCommand never ran.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignore) {}
        // Stop MediaPlayer from playing sound
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        // Cleared before waiting on workerThread.
        running = false;
        // Wait worker thread
        if (workerThread != null && workerThread.isAlive()) {
            try {
                // join blocks the thread running onDestroy until workerThread finishes.
                workerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (vibrator != null) {
            vibrator.cancel();
        }

        if (mainHandler != null) {
            if (vibrateRunnable != null) {
                mainHandler.removeCallbacks(vibrateRunnable);
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Toggle the torch
    public boolean torchOn = false;

    public TorchBlinkThread workerThread;

    /**
     * Uses the first camera id. torchOn is cleared even when cameraManager is null or the call
     * throws, so a later call returns early.
     */
    public void turnOffTorch() {
        if (!torchOn) return; // Already turned off

        try {

            if (cameraManager != null) {
                cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false); // Turn off flashlight
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (android.hardware.camera2.CameraAccessException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        torchOn = false;
    }

}
