package app.background;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;

public final class ClapPlaybackTask implements Runnable {
   public final ClapDetectionService service;
   public final int mode;

    public ClapPlaybackTask(ClapDetectionService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
         case 0:
             ClapDetectionService clapService = this.service;
             boolean playing;
            // A null player reports not playing rather than failing.
            if (clapService.mediaPlayer != null && clapService.mediaPlayer.isPlaying()) {
               playing = true;
            } else {
               playing = false;
            }

            Intent statusIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.PLAYBACK_STATUS");
            statusIntent.putExtra("is_playing", playing);
            LocalBroadcastManager.getInstance(clapService).sendBroadcast(statusIntent);
             // Rescheduling makes this a repeating status feed that runs until the callback is
             // removed from detectHandler.
             clapService.detectHandler.postDelayed(this, 1000L);
            return;
         case 1:
             this.service.vibrator.cancel();
            return;
         default:
             this.service.stopAlarm();
      }
   }
}
