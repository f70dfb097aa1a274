/*
 * Runs a foreground service that listens to the microphone for claps and holds the alarm that
 * follows: a looping sound, vibration and a blinking torch. onCreate builds an AudioRecord at 44.1
 * kHz mono 16-bit inside an AudioRecordThread, hands it to a ClapDetectionThread linked back
 * through ServiceHolder objects, and posts detectRunnable. onStartCommand posts the notification,
 * starts recording and the detector thread, and then resolves the sound repository. playAlarm,
 * vibrateAlarm and blinkTorch share the player, isAlarmPlaying, isDetecting and torchOn, while
 * stopRunnable and vibrateRunnable end the sound and vibration after durationMillis. onDestroy
 * shuts down the threads, recorder, handlers, player, worker and vibrator.
 */
package com.galnero.phone.by.clap.lostphone.finder.services;

import tasks.BroadcastTask;

import androidx.core.app.NotificationCompat;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.galnero.phone.by.clap.lostphone.finder.R;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

import compat.CompatHelper;

import java.util.List;

import model.SoundItem;

import timer.SoundTimerOption;

import app.background.ClapPlaybackTask;
import app.background.ClapPollThread;
import app.background.ClapDetectionThread;
import app.background.AudioRecordThread;
import app.background.ServiceHolder;

import app.ui.AdController;

import app.util.loader.DynamiteUtils;

import repository.VoiceRepository;

/**
 * Foreground Service for Clap Detection.
 */
public class ClapDetectionService extends Service {


    /**
     * Static, so all instances share it; onCreate overwrites the 15000 ms default with
     * SoundTimerOption.duration().
     */
    public static long durationMillis = 15_000;
    /**
     * blinkTorch sleeps this long between torch toggles; onCreate replaces it with
     * AdController.getToneInterval().
     */
    public int flashIntervalMillis = 1200; // milliseconds on/off
    public VoiceRepository soundRepository;
    public AdController settings;
    public Vibrator vibrator;
    /**
     * Handlers created in field initialisers bind to the looper of the constructing thread, the
     * main thread for a service.
     */
    public final Handler vibrateHandler = new Handler();
    public ClapPlaybackTask vibrateRunnable;
    public Handler stopHandler;
    public CameraManager cameraManager;
    public final Handler detectHandler = new Handler();
    /**
     * Modes 0 and 2 are kept as single instances so removeCallbacks in onDestroy finds what was
     * posted; mode 1 is made fresh per vibration.
     */
    public final ClapPlaybackTask detectRunnable = new ClapPlaybackTask(this,0);
    public final ClapPlaybackTask stopRunnable = new ClapPlaybackTask(this,2);
    public boolean isDetecting = false;
    public MediaPlayer mediaPlayer;
    public SoundTimerOption preferences;

    @Override
    public void onCreate() {

        super.onCreate();

        // onDestroy sets this to null after removing stopRunnable.
        stopHandler = new Handler();


        isServiceRunning = true;

        settings = new AdController(this);

        preferences = new SoundTimerOption(this);


        // Posted once per service instance; onDestroy removes it.
        detectHandler.post(detectRunnable);




        durationMillis = preferences.duration();

        flashIntervalMillis = settings.getToneInterval();

        // Instantiate AudioRecordThread
        audioRecorder = new AudioRecordThread();

        // 2048 bytes hold 1024 mono 16-bit samples, about 23 ms of audio at 44100 Hz (1024 / 44100
        // ≈ 0.023 s).
        audioRecorder.bufferSize = 2048;

        try {
            // The record's own buffer uses getMinBufferSize. If the constructor throws, for
            // example on an error value from that call, audioRecord and buffer stay unset and the
            // failure is ignored.
            audioRecorder.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
            audioRecorder.buffer = new byte[2048];

        } catch (Exception ignore) {}

        // Create the clap detector
        clapDetector = new ClapDetectionThread(audioRecorder);
// Now, set the ServiceHolder for ClapDetectionThread
        ServiceHolder serviceHolder = new ServiceHolder(this);
        // Each link is set only when still empty, and each gets its own ServiceHolder for this
        // service.
        if (clapDetector.lastDetection == null) {
            clapDetector.lastDetection = serviceHolder;
        }

        ServiceHolder restartHolder = new ServiceHolder(this);
        if (clapDetector.serviceRef == null) {
            clapDetector.serviceRef = restartHolder;
        }


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Create a notification channel for Android 8.0 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = getString(R.string.clap_detection_channel_name);
                String channelDescription = getString(R.string.clap_detection_channel_description);
                NotificationChannel channel = CompatHelper.createClapChannel(channelName);
                channel.setDescription(channelDescription);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            // Intent to resume parent activity when notification is tapped
            Intent mainIntent = new Intent(this, PhoneFoundActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a PhoneFoundActivity already at the top, which
            // receives onNewIntent instead of a new instance being created.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Android 12 and later require a mutability flag on a PendingIntent; request code 0
            // identifies this one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE);

            // Build the notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ClapDetectionChannel");
            builder.setContentTitle(getString(R.string.anti_theft_app));
            builder.setContentText(getString(R.string.clap_detection_service_msg));
            builder.setSmallIcon(R.drawable.icon_launcher_theft);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            // The ongoing flag keeps the notification from being swiped away.
            builder.setOngoing(true);
            Notification notification = builder.build();
            try {
                // Start the foreground service
                startForeground(1, notification);
            } catch (Exception ignore) {}


            // Start audio recording
            try {
                // If the AudioRecord was never built, the resulting exception is printed here and
                // the detector thread is still started.
                audioRecorder.audioRecord.startRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Start detection
            clapDetector.start();
        } catch (SecurityException ignore) {
            // A SecurityException anywhere in the block stops the service; soundRepository is
            // still resolved below because it sits after the catch.
            stopSelf();
        }

        soundRepository = (VoiceRepository) DynamiteUtils.resolveRepository();

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        isServiceRunning = false;

        // Passing true also removes the notification.
        stopForeground(true);

        // Clap detector
        if (clapDetector != null) {
            // Clears the detector's link and sets its interrupt flag, which wakes blocking calls
            // but does not stop the thread by itself.
            clapDetector.recordingThread = null;
            clapDetector.interrupt();
        }

        // Audio recorder
        if (audioRecorder != null) {
            AudioRecord record = audioRecorder.audioRecord;

            try {
                // stop() throws on a record that never initialized, and release still runs; the
                // catch also covers a null record.
                try {
                    // stop throws on a record that never started; release still runs.
                    record.stop();
                } finally {
                    record.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Interrupted only after the record is released.
            audioRecorder.interrupt();
        }

        if (detectHandler != null) {
            if (detectRunnable != null) {
                detectHandler.removeCallbacks(detectRunnable);
            }
        }

        // Stop sound
        stopAlarm();

        // Remove stopRunnable from handler
        try {
            stopHandler.removeCallbacks(stopRunnable);
        } catch (Exception ignore) {
        }

        // Set to null only after its callbacks are removed.
        stopHandler = null;

        // blinkTorch checks this flag at the top of each iteration and breaks out when it is
        // false.
        isDetecting = false;

        // Wait worker thread
        if (workerThread != null && workerThread.isAlive()) {
            try {
                // Blocks the thread running onDestroy until workerThread ends.
                workerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (vibrateHandler != null) {
            if (vibrateRunnable != null) {
                vibrateHandler.removeCallbacks(vibrateRunnable);
            }
        }
    }

    /**
     * synchronized, so two callers cannot both pass the guard below; isAlarmPlaying is static and
     * therefore shared across instances. Requires settings from onCreate and soundRepository from
     * onStartCommand to be set.
     */
    public synchronized void playAlarm(long durationMillis) {
        // Two detections close together each start a ClapFoundTask; the second must not replace
        // (and orphan) the player that is already looping.
        if (isAlarmPlaying) return;



        // Get the selected sound index
        int selectedSoundIndex = settings.getPosition();

        List<SoundItem> voiceResID = soundRepository.getSounds();

        // Ensure the index is within bounds
        if (selectedSoundIndex >= 0 && selectedSoundIndex < voiceResID.size()) {
            // An idle player left by an earlier detection is released before it is replaced.
            if (mediaPlayer != null) {
                // Only reached when the guard saw no alarm playing, so this player is idle.
                mediaPlayer.release();
            }
            // Create the MediaPlayer with the selected sound resource
            mediaPlayer = MediaPlayer.create(this, voiceResID.get(selectedSoundIndex).rawRes);

        }

        if (mediaPlayer != null) {
            // When isLoaded is false, the player is created but never started; it stays until the
            // next playAlarm releases it or stopAlarm does.
            boolean isSoundEnabled = settings.isLoaded();
            if (isSoundEnabled) {
                try {
                    mediaPlayer.setLooping(true);
                    if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        mediaPlayer.start();

                        isAlarmPlaying = true;
                        // Stop media player after some seconds
                        if (durationMillis > 0) {
                            // Example: a durationMillis of 15000 stops the sound after 15 s, while
                            // 0 or less leaves it looping until stopAlarm.
                            stopHandler.postDelayed(stopRunnable, durationMillis);
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Same flow as the charger service: a positive duration schedules a ClapPlaybackTask with mode
     * 1 to end the vibration, otherwise it repeats until vibrator.cancel in onDestroy.
     */
    public void vibrateAlarm(long durationMillis) {
        if (settings.isVibrationEnabled()) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            if ((vibrator != null) && vibrator.hasVibrator()) {
                if (durationMillis > 0) {
                    long[] pattern = {300, 200}; // Vibrate for 300ms, pause for 200ms
                    // Vibrate with the defined pattern
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect = CompatHelper.createWaveform(pattern);
                        vibrator.vibrate(vibrationEffect);
                    } else {
                        vibrator.vibrate(pattern, 0);
                    }

                    // Replaced on each call, so the field holds only the latest task for onDestroy
                    // to remove.
                    vibrateRunnable = new ClapPlaybackTask(this,1);

                    vibrateHandler.postDelayed(vibrateRunnable, durationMillis);
                } else {
                    long[] pattern = {300, 200}; // Vibrate for 300ms, pause for 200ms
                    // Vibrate with the defined pattern
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect = CompatHelper.createWaveform(pattern);
                        vibrator.vibrate(vibrationEffect);
                    } else {
                        vibrator.vibrate(pattern, 0);
                    }
                }
            }
        }
    }

    /**
     * The player is released whether it is playing or was created but left idle.
     */
    public void stopAlarm() {
        // isAlarmPlaying is cleared only when a player exists; the completion broadcast below is
        // sent either way, including from onDestroy.
        if (mediaPlayer != null) {
            // Stop the MediaPlayer
            mediaPlayer.stop();

            // Release the MediaPlayer resources
            mediaPlayer.release();

            // Set MediaPlayer to null
            mediaPlayer = null;

            isAlarmPlaying = false;
        }

        // Signal that the alarm duration is complete
        Intent stopIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.DURATION_COMPLETE");


        // The broadcast is sent on a new thread through BroadcastTask, so the caller does not wait
        // for it.
        new Thread(new BroadcastTask(5,this,stopIntent)).start();
    }

    // Toggle the torch
    public boolean torchOn = false;

    /**
     * torchOn becomes true even when cameraManager is null or the call throws, so the toggle in
     * blinkTorch keeps alternating regardless.
     */
    private void turnOnTorch() {
        if (torchOn) return; // Already turned on
        try {

            if (cameraManager != null) {
                cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true); // Turn on flashlight
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (android.hardware.camera2.CameraAccessException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        torchOn = true;
    }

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

    public static Boolean isServiceRunning = false;
    public AudioRecordThread audioRecorder;
    public ClapDetectionThread clapDetector;
    public static Boolean isAlarmPlaying = false;



    /**
     * Treats the phone as locked when the keyguard is up or the screen is not interactive. Screen
     * on with the keyguard shown gives true, screen off but unlocked gives true, and screen on and
     * unlocked gives false.
     */
    public static boolean isPhoneLocked(Context context) {
        KeyguardManager kgm = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        boolean isKeyguardLocked = kgm.isKeyguardLocked();
        boolean isDeviceAwake = pm.isInteractive();

        return isKeyguardLocked || !isDeviceAwake;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public ClapPollThread workerThread;

    /**
     * Assigns cameraManager before toggling, which the torch methods need. With flash enabled and
     * the torch off, iterations turn it on, off and on, and the final call turns it off; at 1200
     * ms per sleep this blocks the calling thread for about 3.6 s. With flash disabled, the torch
     * is turned off and isDetecting is cleared, so the next iteration breaks after one sleep.
     */
    public static void blinkTorch(ClapDetectionService context) {

        context.cameraManager = (CameraManager) context
                .getSystemService(CAMERA_SERVICE);

        // Blink the torch 3 times
        final int times = 3;
        for (int i = 0; i < times; i++) {
            if (!context.isDetecting) {
                break; // Exit the loop if detection is stopped
            }
            boolean isFlashEnabled = context.settings.isFlashEnabled();
            if (isFlashEnabled) {
                if (!context.torchOn) {
                    context.turnOnTorch();
                } else {
                    context.turnOffTorch();
                }
            } else {
                context.turnOffTorch();
                context.isDetecting = false;
            }
            // Sleep for the flash interval duration
            SystemClock.sleep(context.flashIntervalMillis);
        }
        // Ensure torch is turned off after blinking
        context.turnOffTorch();

    }

}
