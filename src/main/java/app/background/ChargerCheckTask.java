package app.background;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;

public final class ChargerCheckTask implements Runnable {
   public final ChargerReceiver holder;
   public final int mode;

    public ChargerCheckTask(ChargerReceiver receiver, int mode) {
        this.mode = mode;
        this.holder = receiver;
    }

   @Override
   public final void run() {
      // Mode 0 comes from the receiver's active-when-unlocked path and mode 1 from its locked
      // path. The two branches do identical work, so a change to one must be copied to the other.
      switch (this.mode) {
         case 0: {
             ChargerRemovalService chargerService = this.holder.service;
             // The flags are read again from preferences on each run, so a setting changed since
             // the service started applies at the next removal.
             chargerService.torchEnabled = chargerService.preferences.isFlashEnabled();
             chargerService.vibrateEnabled = chargerService.preferences.isVibrationEnabled();
            if (chargerService.preferences.isLoaded()) {
               ChargerRemovalService.playAlarm(chargerService, chargerService.timerDuration);
            }

            if (chargerService.torchEnabled) {
               int duration = chargerService.timerDuration;
               // A new blink thread starts only when none exists or the last one has finished, so
               // repeated unplug events do not stack threads. Running is set first because the
               // thread's loop exits as soon as it reads running as false.
               if (chargerService.workerThread == null || !chargerService.workerThread.isAlive()) {
                  chargerService.running = true;
                  chargerService.workerThread = new TorchBlinkThread(chargerService, duration, 0);
                  chargerService.workerThread.start();
               }
            }

            if (chargerService.vibrateEnabled) {
               ChargerRemovalService.vibratePattern(chargerService, chargerService.timerDuration);
            }
            // The event is sent whether or not any output was started.
            LocalBroadcastManager.getInstance(chargerService).sendBroadcast(new Intent("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT"));
            return;
         }
         default: {
             ChargerRemovalService chargerService = this.holder.service;
             chargerService.torchEnabled = chargerService.preferences.isFlashEnabled();
             chargerService.vibrateEnabled = chargerService.preferences.isVibrationEnabled();
            if (chargerService.preferences.isLoaded()) {
               ChargerRemovalService.playAlarm(chargerService, chargerService.timerDuration);
            }

            if (chargerService.torchEnabled) {
               int duration = chargerService.timerDuration;
               if (chargerService.workerThread == null || !chargerService.workerThread.isAlive()) {
                  chargerService.running = true;
                  chargerService.workerThread = new TorchBlinkThread(chargerService, duration, 0);
                  chargerService.workerThread.start();
               }
            }

            if (chargerService.vibrateEnabled) {
               ChargerRemovalService.vibratePattern(chargerService, chargerService.timerDuration);
            }
            LocalBroadcastManager.getInstance(chargerService).sendBroadcast(new Intent("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT"));
            return;
         }
      }
   }
}
