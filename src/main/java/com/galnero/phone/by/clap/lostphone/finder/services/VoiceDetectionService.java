/*
 * Foreground service that listens for a spoken passcode. It runs a SpeechRecognizer loop on the
 * main thread: onCreate builds the recognizer intent and starts listening, and every onResults or
 * onError posts listenRunnable to listen again. ERROR_RECOGNIZER_BUSY and ERROR_CLIENT first
 * rebuild the recognizer. A match, when no alarm is playing, rereads the settings and starts a
 * VoiceFoundTask on a new thread. playAlarm and stopAlarm share the lock on mediaPlayer, and
 * onDestroy stops the loop by clearing isRunning before it destroys the recognizer.
 */
package com.galnero.phone.by.clap.lostphone.finder.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.core.app.NotificationCompat;

import com.galnero.phone.by.clap.lostphone.finder.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.background.TorchBlinkThread;
import app.background.VoiceFoundTask;
import app.background.VoicePlaybackTask;
import app.ui.AdController;
import app.ui.AppPrefs;
import compat.CompatHelper;
import model.SoundItem;
import repository.VoiceRepository;
import timer.SoundTimerOption;

/**
 * Foreground service that listens with a SpeechRecognizer (in the stored voice language) and rings
 * the alarm when what it hears contains the stored voice passcode. It listens again after every
 * result or error until it is stopped.
 */
public class VoiceDetectionService extends Service implements RecognitionListener {

    /** True from onCreate to onDestroy. */
    public static boolean isRunning = false;

    public AdController settings;
    public Handler handler;
    public SpeechRecognizer speechRecognizer;
    public Intent recognizerIntent;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public CameraManager cameraManager;
    public TorchBlinkThread torchThread;
    /**
     * Cleared in onDestroy before the torch thread is interrupted and joined.
     */
    public volatile boolean running = false;
    public boolean torchOn = false;
    /**
     * These three flags, and flashInterval, are refreshed from the settings on each recognised
     * passcode in onResults.
     */
    public boolean alarmEnabled = true;
    public boolean torchEnabled = false;
    public boolean vibrateEnabled = false;
    /**
     * Default only: onCreate replaces it from SoundTimerOption.
     */
    public int durationMillis = 15000;
    public int flashInterval = 1200;

    public final VoicePlaybackTask statusRunnable = new VoicePlaybackTask(this, 0);
    /**
     * A single stop instance, posted by playAlarm, so clearing the handler in onDestroy removes
     * it.
     */
    public final VoicePlaybackTask stopRunnable = new VoicePlaybackTask(this, 2);
    public VoicePlaybackTask vibrateRunnable;
    /**
     * One shared instance for every relisten post, both immediate and delayed.
     */
    public final Runnable listenRunnable = new Runnable() {
        @Override
        public void run() {
            startListening();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        settings = new AdController(this);
        durationMillis = new SoundTimerOption(this).duration();
        flashInterval = settings.getToneInterval();

        handler = new Handler(Looper.getMainLooper());
        // The handler runs on the main looper, so listenRunnable restarts the recognizer on the
        // main thread.
        handler.post(statusRunnable);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = CompatHelper.createChannel(getString(R.string.anti_theft_app));
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "AntiTheftApp_Service");
        builder.setContentTitle(getString(R.string.anti_theft_app));
        builder.setContentText(getString(R.string.voice_detection_service_msg));
        builder.setSmallIcon(R.drawable.icon_launcher_theft);
        builder.setOngoing(true);
        Notification notification = builder.build();
        try {
            // Notification id 3, separate from the motion service's 2. A failure is swallowed and
            // onCreate carries on to start the recognizer.
            startForeground(3, notification);
        } catch (Exception ignore) {}

        // When no language is stored, neither language extra is set and the recognizer uses its
        // own default.
        String language = new AppPrefs(this, 4).getVoiceLocale();
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Up to three candidate transcriptions per result; onResults checks each of them.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        if (language != null) {
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, language);
        }
        // The recognizer must exist before the first startListening, or that call returns at its
        // null check.
        createRecognizer();
        startListening();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public void createRecognizer() {
        // Replaces the field without destroying the old recognizer; onError destroys it before
        // calling this.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(this);
    }

    public void startListening() {
        // After onDestroy clears isRunning or nulls the recognizer, a relisten post that is still
        // pending does nothing.
        if (!isRunning || speechRecognizer == null) {
            return;
        }
        try {
            speechRecognizer.startListening(recognizerIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The stored passcode (AppPrefs kind 5, voice_passcode), "Hello" when none is stored. */
    public String getPasscode() {
        return ((SharedPreferences) new AppPrefs(this, 5).prefs).getString("voice_passcode", "Hello");
    }

    @Override
    public void onResults(Bundle results) {
        // A null bundle or a missing result list leaves heard false, but the loop still relistens
        // at the end.
        ArrayList<String> matches = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        String passcode = getPasscode();
        boolean heard = false;
        // A null or all-blank passcode never matches, so no alarm can start.
        if (matches != null && passcode != null && !passcode.trim().isEmpty()) {
            // Matching ignores case and looks for a substring. A passcode of " Hello " becomes
            // "hello" and matches the candidate "well hello there".
            String wanted = passcode.trim().toLowerCase(Locale.ROOT);
            for (String candidate : matches) {
                if (candidate != null && candidate.toLowerCase(Locale.ROOT).contains(wanted)) {
                    heard = true;
                    break;
                }
            }
        }
        // A match while the alarm is still playing starts nothing new.
        if (heard && (mediaPlayer == null || !mediaPlayer.isPlaying())) {
            // Settings are reread on each trigger, so changes apply to the next alarm
            alarmEnabled = settings.isLoaded();
            torchEnabled = settings.isFlashEnabled();
            vibrateEnabled = settings.isVibrationEnabled();
            flashInterval = settings.getToneInterval();
            // When active-when-unlocked is on, task 0 runs whatever the lock state. Otherwise task
            // 1 runs only while the phone is locked, and an unlocked phone gets nothing.
            if (settings.isActiveWhenUnlocked()) {
                new Thread(new VoiceFoundTask(this, 0)).start();
            } else if (isPhoneLocked(this)) {
                new Thread(new VoiceFoundTask(this, 1)).start();
            }
        }
        // Relistening happens after every result, matched or not, which keeps the loop going.
        handler.post(listenRunnable);
    }

    @Override
    public void onError(int error) {
        // These two errors recreate the recognizer before the next attempt. Other errors reuse the
        // existing one.
        if (error == SpeechRecognizer.ERROR_RECOGNIZER_BUSY || error == SpeechRecognizer.ERROR_CLIENT) {
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            createRecognizer();
        }
        // The 500 ms delay spaces out retries when errors repeat.
        handler.postDelayed(listenRunnable, 500L);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    /** Same test as ClapDetectionService: keyguard shown or screen not interactive. */
    public static boolean isPhoneLocked(Context context) {
        return ClapDetectionService.isPhoneLocked(context);
    }

    /** The selected sound loops; VoicePlaybackTask 2 stops it after the duration. */
    public synchronized void playAlarm(int durationMillis) {
        // Synchronized with stopAlarm, so playback cannot start and stop on different threads at
        // the same moment.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return;
        }
        // A player that exists but is not playing is released, so each alarm builds a fresh
        // MediaPlayer.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        List<SoundItem> sounds = VoiceRepository.getSounds();
        int index = settings.getPosition();
        // A stored position outside the list, for example 4 when there are 4 sounds, leaves
        // mediaPlayer null, and the alarm is silent.
        if (index >= 0 && index < sounds.size()) {
            mediaPlayer = MediaPlayer.create(this, sounds.get(index).rawRes);
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                if (durationMillis > 0) {
                    // A zero or negative duration posts no stop, so the sound loops until
                    // stopAlarm runs.
                    handler.postDelayed(stopRunnable, durationMillis);
                }
            }
        } catch (Exception ignore) {
        }
    }

    public synchronized void stopAlarm() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** As ChargerRemovalService.vibratePattern; VoicePlaybackTask 1 cancels it after the duration. */
    public void vibratePattern(int durationMillis) {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // 300 ms off, then 200 ms on, repeated until cancelled. Unlike the motion service,
            // this method does not check the vibration setting itself.
            long[] pattern = {300, 200};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibrationEffect = CompatHelper.createWaveform(pattern);
                vibrator.vibrate(vibrationEffect);
            } else {
                vibrator.vibrate(pattern, 0);
            }
            if (durationMillis > 0) {
                vibrateRunnable = new VoicePlaybackTask(this, 1);
                handler.postDelayed(vibrateRunnable, durationMillis);
            }
        }
    }

    public void turnOffTorch() {
        if (!torchOn) return;
        try {
            if (cameraManager != null) {
                // Uses only the first camera id. An empty id list is caught below, and the flag is
                // still cleared.
                cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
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

    @Override
    public void onDestroy() {
        // isRunning is cleared first, so any startListening reached afterwards returns without
        // restarting the recognizer.
        isRunning = false;
        if (handler != null) {
            // Removes the pending relisten, stop and vibration-cancel posts, so none of them runs
            // after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        if (speechRecognizer != null) {
            try {
                speechRecognizer.destroy();
            } catch (Exception ignore) {}
            speechRecognizer = null;
        }
        // Goes through stopAlarm, so it takes the same lock as playAlarm.
        stopAlarm();
        running = false;
        if (torchThread != null && torchThread.isAlive()) {
            torchThread.interrupt();
            try {
                torchThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Runs after the torch thread has been joined, so the torch ends switched off.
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
