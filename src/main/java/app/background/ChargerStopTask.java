package app.background;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;

public final class ChargerStopTask implements Runnable {
   public final ChargerRemovalService service;
   public final int mode;

   public ChargerStopTask(ChargerRemovalService service, int mode) {
      this.mode = mode;
      this.service = service;
   }

    @Override
    public final void run() {
      switch (this.mode) {
         case 0:
             this.service.vibrator.cancel();
            return;
         case 2: {
             // Playback status every second, reposted until onDestroy removes it.
             ChargerRemovalService statusService = this.service;
             // True needs both a non-null player and the service's own isPlaying flag; the player
             // itself is not queried.
             boolean playing = statusService.mediaPlayer != null && statusService.isPlaying;
             Intent statusIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.PLAYBACK_STATUS");
             statusIntent.putExtra("is_playing", playing);
             LocalBroadcastManager.getInstance(statusService).sendBroadcast(statusIntent);
             statusService.handler.postDelayed(this, 1000L);
             return;
         }
         default:
             ChargerRemovalService chargerService = this.service;
            if (chargerService.mediaPlayer != null) {
               // stop() throws IllegalStateException when the player is not in a stoppable state;
               // it is ignored so that release still runs.
               try {
                  chargerService.mediaPlayer.stop();
               } catch (IllegalStateException ignored) {
               }

               chargerService.mediaPlayer.release();
               // Clearing the field keeps later callers from touching the released player.
               chargerService.mediaPlayer = null;
            }

             // The flag is cleared and the completion broadcast is sent even when there was no
             // player.
             chargerService.isPlaying = false;
             Intent completeIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.DURATION_COMPLETE");
             LocalBroadcastManager.getInstance(chargerService).sendBroadcast(completeIntent);
      }
   }
}
