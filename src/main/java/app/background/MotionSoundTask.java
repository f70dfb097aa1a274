package app.background;

import android.media.MediaPlayer;

import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;

import java.util.List;

import model.SoundItem;
import repository.VoiceRepository;

public final class MotionSoundTask implements Runnable {
   public final MotionDetectionService service;
   public final int mode;

   public MotionSoundTask(MotionDetectionService service, int mode) {
      this.mode = mode;
      this.service = service;
   }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.service.ready = true;
                return;
            default:
                MotionDetectionService motionService = this.service;
                int soundIndex = motionService.settings.getPosition();

                List sounds = VoiceRepository.getSounds();
                // An index outside the list, such as -1 or the list size, leaves mediaPlayer
                // unchanged.
                if (soundIndex >= 0 && soundIndex < sounds.size()) {
                    SoundItem sound = (SoundItem) sounds.get(soundIndex);
                    motionService.mediaPlayer = MediaPlayer.create(motionService, sound.rawRes);
                }

        }
    }
}
