package app.background;

import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;

/**
 * Mode 0 cancels vibration. Any other mode stops and releases the media player and clears
 * isPlaying.
 */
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
         default:
             ChargerRemovalService chargerService = this.service;
            if (chargerService.mediaPlayer != null) {
               try {
                  chargerService.mediaPlayer.stop();
               } catch (IllegalStateException ignored) {
               }

               chargerService.mediaPlayer.release();
               // Nulled so later calls never touch a released player.
               chargerService.mediaPlayer = null;
            }

             chargerService.isPlaying = false;
      }
   }
}
