/*
 * Foreground service that rings an alarm when the accelerometer shows the phone being moved.
 * onCreate posts the status task, preloads the sound on a new thread, schedules arming for
 * ARM_DELAY_MS later, registers the sensor listener and goes foreground. Each qualifying reading
 * starts a MotionShakeTask on its own thread. That task can reach playAlarm and vibratePattern,
 * and each of those posts its own stop task to the main-thread handler. onDestroy undoes all of
 * it: the listener, the pending tasks, the player, the torch thread, the torch and the vibrator.
 */
package com.galnero.phone.by.clap.lostphone.finder.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.galnero.phone.by.clap.lostphone.finder.R;

import app.background.MotionPlaybackTask;
import app.background.MotionShakeTask;
import app.background.MotionSoundTask;
import app.background.TorchBlinkThread;
import app.ui.AdController;
import compat.CompatHelper;
import timer.SoundTimerOption;

/**
 * Foreground service that rings the alarm when the phone is moved: an accelerometer listener,
 * armed a few seconds after the start (ready), fires on an acceleration above SHAKE_THRESHOLD,
 * at most once per SHAKE_DEBOUNCE_MS after lastShakeTime and never while the alarm plays. The
 * alarm sound is preloaded (MotionSoundTask 1) and reloaded after each alarm (MotionPlaybackTask 2).
 */
public class MotionDetectionService extends Service implements SensorEventListener {

    /** Time after the start before movement counts, so that setting the phone down does not ring. */
    public static final long ARM_DELAY_MS = 5000L;
    /** Acceleration, in units of gravity, that counts as the phone being moved. */
    public static final float SHAKE_THRESHOLD = 1.5f;
    /**
     * Minimum gap in milliseconds between two triggers, measured from lastShakeTime in
     * onSensorChanged.
     */
    public static final long SHAKE_DEBOUNCE_MS = 1000L;

    /** True from onCreate to onDestroy. */
    public static boolean isRunning = false;

    public AdController settings;
    public Handler handler;
    public SensorManager sensorManager;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public CameraManager cameraManager;
    public TorchBlinkThread torchThread;
    public volatile boolean running = false;
    /**
     * Checked first in onSensorChanged, so readings are dropped until arming and again once
     * onDestroy clears it.
     */
    public volatile boolean ready = false;
    public boolean torchOn = false;
    /**
     * Starts at 0, so the first strong reading is never held back by the debounce.
     */
    public long lastShakeTime = 0L;
    /**
     * Default only: onCreate replaces it from SoundTimerOption.
     */
    public int durationMillis = 15000;
    public int flashInterval = 1200;

    /**
     * A single stop instance is posted each time, and onDestroy's removeCallbacksAndMessages(null)
     * clears every pending post.
     */
    public final MotionPlaybackTask statusRunnable = new MotionPlaybackTask(this, 0);
    public final MotionPlaybackTask stopRunnable = new MotionPlaybackTask(this, 2);
    /**
     * Rebuilt by each vibratePattern call that has a positive duration.
     */
    public MotionPlaybackTask vibrateRunnable;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        settings = new AdController(this);
        // Duration and flash interval are read once per service start, so later setting changes
        // take effect only when the service starts again.
        durationMillis = new SoundTimerOption(this).duration();
        flashInterval = settings.getToneInterval();

        // Every delayed task (status, arming, stop and vibration cancel) runs on the main thread
        // through this handler.
        handler = new Handler(Looper.getMainLooper());
        handler.post(statusRunnable);
        // Preload the selected sound, and arm the sensor after a short delay
        new Thread(new MotionSoundTask(this, 1)).start();
        // With ARM_DELAY_MS at 5000, a service created at t = 0 ignores all movement until about t
        // = 5000 ms.
        handler.postDelayed(new MotionSoundTask(this, 0), ARM_DELAY_MS);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // On a device with no accelerometer nothing is registered, and the service stays
            // foreground but can never trigger.
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        // From API 26 a notification needs an existing channel, and the channel id from
        // createChannel matches the builder's "AntiTheftApp_Service".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = CompatHelper.createChannel(getString(R.string.anti_theft_app));
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "AntiTheftApp_Service");
        builder.setContentTitle(getString(R.string.anti_theft_app));
        builder.setContentText(getString(R.string.motion_detection_service_msg));
        builder.setSmallIcon(R.drawable.icon_launcher_theft);
        builder.setOngoing(true);
        Notification notification = builder.build();
        // If startForeground throws, the exception is swallowed and onCreate ends normally.
        try {
            startForeground(2, notification);
        } catch (Exception ignore) {}
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed, which runs
        // onCreate again.
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!ready || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // A phone lying still reads about (0, 0, 9.81), which gives a gForce near 1.0 and stays
        // below 1.5. A reading of (0, 0, 19.6) gives about 2.0 and passes.
        double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        // With lastShakeTime = 10000 and now = 10600, the gap of 600 is under 1000, so the reading
        // is dropped.
        if (gForce < SHAKE_THRESHOLD || now - lastShakeTime < SHAKE_DEBOUNCE_MS) {
            return;
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return;
        }
        // Same gate as the other detectors: always when "active when unlocked" is on, otherwise
        // only while the phone is locked. Mode 1 (locked) also sends SERVICE_EVENT.
        int mode = ClapDetectionService.isPhoneLocked(this) ? 1 : 0;
        // lastShakeTime advances only when a trigger actually starts, so a reading rejected while
        // unlocked does not start the debounce window.
        if (mode == 1 || settings.isActiveWhenUnlocked()) {
            lastShakeTime = now;
            // The shake task runs off the main thread; playAlarm may load the sound synchronously
            // on that thread.
            new Thread(new MotionShakeTask(this, now, mode)).start();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Starts the preloaded player looping; MotionPlaybackTask 2 stops it after the duration. */
    public void playAlarm(int durationMillis) {
        // When isLoaded is false, playAlarm returns with no sound and schedules no stop task.
        if (!settings.isLoaded()) {
            return;
        }
        if (mediaPlayer == null) {
            // The preload has not finished (or failed): load now on this worker thread
            new MotionSoundTask(this, 1).run();
        }
        // A local copy is taken so the null and isPlaying checks and start() all use the same
        // player object.
        MediaPlayer player = mediaPlayer;
        try {
            if (player != null && !player.isPlaying()) {
                player.setLooping(true);
                player.start();
                // A zero or negative duration posts no stop task, so the sound loops until
                // onDestroy releases the player.
                if (durationMillis > 0) {
                    handler.postDelayed(stopRunnable, durationMillis);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /** As ChargerRemovalService.vibratePattern; MotionPlaybackTask 1 cancels it after the duration. */
    public void vibratePattern(int durationMillis) {
        if (!settings.isVibrationEnabled()) {
            return;
        }
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // The first value is the delay before the motor turns on, so the pattern is 300 ms
            // off, then 200 ms on, repeating until cancelled.
            long[] pattern = {300, 200};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibrationEffect = CompatHelper.createWaveform(pattern);
                vibrator.vibrate(vibrationEffect);
            } else {
                vibrator.vibrate(pattern, 0);
            }
            if (durationMillis > 0) {
                vibrateRunnable = new MotionPlaybackTask(this, 1);
                handler.postDelayed(vibrateRunnable, durationMillis);
            }
        }
    }

    public void turnOffTorch() {
        if (!torchOn) return;
        try {
            if (cameraManager != null) {
                // Only the first camera id is used. An empty id list throws
                // ArrayIndexOutOfBoundsException, which is caught here.
                cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (android.hardware.camera2.CameraAccessException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The flag is cleared even when switching the torch off failed.
        torchOn = false;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        // ready is cleared before the listener is unregistered, so any reading still being
        // delivered is dropped.
        ready = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (handler != null) {
            // Passing null removes every pending post, including arming, stop and vibration
            // cancel, so none of them runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // running is cleared before the torch thread is interrupted and joined, and the join
        // blocks the main thread until that thread ends.
        running = false;
        if (torchThread != null && torchThread.isAlive()) {
            torchThread.interrupt();
            try {
                torchThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Called after the join, so the torch is switched off once the blinking thread has
        // finished.
        turnOffTorch();
        if (vibrator != null) {
            vibrator.cancel();
        }
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
