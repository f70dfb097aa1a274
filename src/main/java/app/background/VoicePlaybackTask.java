/*
 * A Runnable posted by VoiceDetectionService. Its mode picks the action, and each action works on
 * the service's own player, vibrator and handler. Mode 0 keeps itself running by reposting; the
 * other modes run once.
 */
package app.background;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService;

/**
 * Mode 0 broadcasts playback status every second, mode 1 cancels vibration, mode 2 and any other
 * mode stop the alarm sound and announce completion.
 */
public final class VoicePlaybackTask implements Runnable {
    public final VoiceDetectionService service;
    public final int mode;

    public VoicePlaybackTask(VoiceDetectionService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        VoiceDetectionService voiceService = this.service;
        switch (this.mode) {
            case 0:
                // A null player counts as not playing, so listeners still get a status.
                boolean playing = voiceService.mediaPlayer != null && voiceService.mediaPlayer.isPlaying();
                Intent statusIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.PLAYBACK_STATUS");
                statusIntent.putExtra("is_playing", playing);
                LocalBroadcastManager.getInstance(voiceService).sendBroadcast(statusIntent);
                // Reposts this same instance, so the loop goes on until this runnable's callbacks
                // are removed from the handler.
                voiceService.handler.postDelayed(this, 1000L);
                return;
            case 1:
                voiceService.vibrator.cancel();
                return;
            default:
                // The alarm is stopped before the broadcast, so receivers already see it stopped;
                // the broadcast stays inside the app process.
                voiceService.stopAlarm();
                Intent completeIntent = new Intent("com.galnero.phone.by.clap.lostphone.finder.services.DURATION_COMPLETE");
                LocalBroadcastManager.getInstance(voiceService).sendBroadcast(completeIntent);
        }
    }
}
