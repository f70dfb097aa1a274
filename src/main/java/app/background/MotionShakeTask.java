package app.background;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;

public final class MotionShakeTask implements Runnable {
   public final MotionDetectionService service;
   public final int mode;
   /**
    * Timestamp of the shake being handled, stored as the service's lastShakeTime.
    */
   public final long time;

   public MotionShakeTask(MotionDetectionService service, long time, int mode) {
      this.mode = mode;
      this.service = service;
      this.time = time;
   }

    @Override
    public final void run() {
      long shakeTime = this.time;
      MotionDetectionService motionService = this.service;
      switch (this.mode) {
         case 0: {
             Log.d("MotionDetectionService", "onSensorChanged: lastShakeTime");
             motionService.lastShakeTime = shakeTime;
             motionService.playAlarm(motionService.durationMillis);
             int duration = motionService.durationMillis;
            // The blink thread is created only when none exists or the previous one has finished.
            // Running goes true first because TorchBlinkThread mode 1 stops as soon as it reads
            // false.
            if (motionService.torchThread == null || !motionService.torchThread.isAlive()) {
               motionService.running = true;
               motionService.torchThread = new TorchBlinkThread(motionService, duration, 1);
               motionService.torchThread.start();
            }

            motionService.vibratePattern(motionService.durationMillis);
            return;
         }
         default: {
             Log.d("MotionDetectionService", "onSensorChanged: lastShakeTime");
             motionService.lastShakeTime = shakeTime;
             motionService.playAlarm(motionService.durationMillis);
             int duration = motionService.durationMillis;
            if (motionService.torchThread == null || !motionService.torchThread.isAlive()) {
               motionService.running = true;
               motionService.torchThread = new TorchBlinkThread(motionService, duration, 1);
               motionService.torchThread.start();
            }

            motionService.vibratePattern(motionService.durationMillis);
            // Only this branch notifies listeners with a service event.
            Intent eventIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT");
            LocalBroadcastManager.getInstance(motionService).sendBroadcast(eventIntent);
         }
      }
   }
}
