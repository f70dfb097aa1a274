package app.background;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;

public final class MotionPlaybackTask implements Runnable {
   public final MotionDetectionService service;
   public final int mode;

    public MotionPlaybackTask(MotionDetectionService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MotionDetectionService motionService = this.service;
                boolean playing;
                if (motionService.mediaPlayer != null && motionService.mediaPlayer.isPlaying()) {
                    playing = true;
                } else {
                    playing = false;
                }

                Intent statusIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.PLAYBACK_STATUS");
                statusIntent.putExtra("is_playing", playing);
                LocalBroadcastManager.getInstance(motionService).sendBroadcast(statusIntent);
                // The repeat continues until the callback is removed from the handler.
                motionService.handler.postDelayed(this, 1000L);
                return;
            case 1:
                this.service.vibrator.cancel();
                return;
            default:
                MotionDetectionService stoppedService = this.service;
                if (stoppedService.mediaPlayer != null) {
                    try {
                        // An IllegalStateException from stop is ignored so that release and the
                        // reset still run.
                        stoppedService.mediaPlayer.stop();
                    } catch (IllegalStateException ignored) {
                    }

                    stoppedService.mediaPlayer.release();
                    // The field is nulled before MotionSoundTask runs, so it then holds either a
                    // fresh player or, when the saved sound index is out of range, null.
                    stoppedService.mediaPlayer = null;
                    // Prepare the selected sound again for the next alarm
                    (new Thread(new MotionSoundTask(stoppedService, 1))).start();
                }

                // Sent even when no player existed.
                Intent completeIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.DURATION_COMPLETE");
                LocalBroadcastManager.getInstance(stoppedService).sendBroadcast(completeIntent);
        }
    }
}
