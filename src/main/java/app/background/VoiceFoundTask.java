package app.background;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

public final class VoiceFoundTask implements Runnable {
   public final VoiceDetectionService service;
   public final int mode;

   public VoiceFoundTask(VoiceDetectionService service, int mode) {
      this.mode = mode;
      this.service = service;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            VoiceDetectionService voiceService = this.service;
            // Each output is gated by its own flag on the service, so any mix of sound, torch and
            // vibration can be turned off.
            if (voiceService.alarmEnabled) {
               voiceService.playAlarm(voiceService.durationMillis);
            }

            if (voiceService.torchEnabled) {
               int duration = voiceService.durationMillis;
               // A new blink thread starts only when none is alive. Running is set first because
               // the thread's loop ends as soon as it reads false.
               if (voiceService.torchThread == null || !voiceService.torchThread.isAlive()) {
                  voiceService.running = true;
                  (voiceService.torchThread = new TorchBlinkThread(voiceService, duration, 2)).start();
               }
            }

            if (voiceService.vibrateEnabled) {
               voiceService.vibratePattern(voiceService.durationMillis);
            }

            Intent eventIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT");
            // Sent even when all three outputs are disabled.
            LocalBroadcastManager.getInstance(voiceService).sendBroadcast(eventIntent);
            // The activity start is posted to the main looper. Mode 3 here and mode 2 below reach
            // the same code.
            if (VoiceDetectionService.isPhoneLocked(voiceService)) {
               (new Handler(Looper.getMainLooper())).post(new VoiceFoundTask(voiceService, 3));
            }
            return;
         }
         case 1: {
             VoiceDetectionService voiceService = this.service;
            if (voiceService.alarmEnabled) {
               voiceService.playAlarm(voiceService.durationMillis);
            }

            if (voiceService.torchEnabled) {
               int duration = voiceService.durationMillis;
               if (voiceService.torchThread == null || !voiceService.torchThread.isAlive()) {
                  voiceService.running = true;
                  (voiceService.torchThread = new TorchBlinkThread(voiceService, duration, 2)).start();
               }
            }

            if (voiceService.vibrateEnabled) {
               voiceService.vibratePattern(voiceService.durationMillis);
            }

             Intent eventIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT");
             LocalBroadcastManager.getInstance(voiceService).sendBroadcast(eventIntent);
            (new Handler(Looper.getMainLooper())).post(new VoiceFoundTask(voiceService, 2));
            return;
         }
         // Modes 2 and 3 and any other value all open the screen.
         case 2:
         case 3:
         default:
             VoiceDetectionService voiceService = this.service;
             Intent activityIntent = new Intent(voiceService, PhoneFoundActivity.class);
             // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
             // FLAG_ACTIVITY_CLEAR_TOP brings forward an existing instance by finishing the
             // activities above it.
             activityIntent.addFlags(268435456);
             activityIntent.addFlags(67108864);
             voiceService.startActivity(activityIntent);
             return;
      }
   }
}
