package app.background;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

public final class ClapFoundTask implements Runnable {
   public final ClapDetectionService service;
   public final int mode;

   public ClapFoundTask(ClapDetectionService service, int mode) {
      this.mode = mode;
      this.service = service;
   }

   @Override
   public final void run() {
      // Mode 0 comes from ClapDetectionThread's active-when-unlocked path and mode 1 from its
      // locked path.
      switch (this.mode) {
         case 0: {
             ClapDetectionService clapService = this.service;
             clapService.playAlarm(ClapDetectionService.durationMillis);
             long duration = ClapDetectionService.durationMillis;
            // The guard keeps one polling thread at a time. isDetecting is set before start
            // because the thread's loops run only while it is true.
            if (clapService.workerThread == null || !clapService.workerThread.isAlive()) {
               clapService.isDetecting = true;
               clapService.workerThread = new ClapPollThread(clapService, duration);
               clapService.workerThread.start();
            }

             clapService.vibrateAlarm(ClapDetectionService.durationMillis);
             Intent eventIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT");
             LocalBroadcastManager.getInstance(clapService.getApplicationContext()).sendBroadcast(eventIntent);
             // Starting the activity is posted to the main looper rather than run on this worker
             // thread.
             if (ClapDetectionService.isPhoneLocked(clapService)) {
               (new Handler(Looper.getMainLooper())).post(new ClapFoundTask(clapService, 2));
             }
            return;
         }
         case 1: {
             ClapDetectionService clapService = this.service;
             clapService.playAlarm(ClapDetectionService.durationMillis);
             long duration = ClapDetectionService.durationMillis;
            if (clapService.workerThread == null || !clapService.workerThread.isAlive()) {
               clapService.isDetecting = true;
               clapService.workerThread = new ClapPollThread(clapService, duration);
               clapService.workerThread.start();
            }

            clapService.vibrateAlarm(ClapDetectionService.durationMillis);
             Intent eventIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.SERVICE_EVENT");
             LocalBroadcastManager.getInstance(clapService.getApplicationContext()).sendBroadcast(eventIntent);
            (new Handler(Looper.getMainLooper())).post(new ClapFoundTask(clapService, 3));
            return;
         }
         // Modes 2 and 3 and any other value all open the screen.
         case 2:
         default:
             ClapDetectionService clapService = this.service;
             Intent activityIntent = new Intent(clapService, PhoneFoundActivity.class);
             // The flags are FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a service,
             // and FLAG_ACTIVITY_CLEAR_TOP, which brings forward an existing instance by finishing
             // the activities above it.
             activityIntent.addFlags(268435456);
             activityIntent.addFlags(67108864);
             clapService.startActivity(activityIntent);
      }
   }
}
