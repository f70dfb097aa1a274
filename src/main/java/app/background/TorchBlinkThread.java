package app.background;

import android.app.Service;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;
import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService;

public final class TorchBlinkThread extends Thread {
   /**
    * Time limit in milliseconds, measured from the start of run.
    */
   public final int durationMillis;
   /**
    * Selects the branch and the service type to cast to; a mode that does not match the service
    * type throws ClassCastException when run.
    */
   public final int mode;
   public final Service service;

   public TorchBlinkThread(Service service, int duration, int mode) {
      this.mode = mode;
      this.service = service;
      this.durationMillis = duration;
   }


    @Override
    public final void run() {
      long startTime;
      long elapsed;
      // Each case leaves only by returning from its loop, so no case falls through into the next.
      switch (this.mode) {
         case 0:
            startTime = System.currentTimeMillis();
            elapsed = 0L;
            ChargerRemovalService chargerService;

            while(true) {
               chargerService = (ChargerRemovalService) this.service;
               // Checked once per round. For example, with duration 3000 and interval 500 a round
               // takes about 1500 ms, so about two rounds run before elapsed reaches 3000.
               if (!chargerService.running || elapsed >= (long)this.durationMillis) {
                  chargerService.turnOffTorch();
                  chargerService.running = false;
                  return;
               }

               try {
                  // The camera manager is fetched again at the start of each round and stored on
                  // the service.
                  chargerService.cameraManager = (CameraManager)chargerService.getSystemService(Context.CAMERA_SERVICE);

                  // Blink up to three times per round while still running and within the duration
                  for(int i = 0; i < 3 && chargerService.running && System.currentTimeMillis() - startTime < (long)this.durationMillis; ++i) {
                     // The flash setting is rechecked before each toggle; turning it off ends the
                     // run by clearing running.
                     if (chargerService.preferences.isFlashEnabled()) {
                        // Alternates the torch: on if off, off if on. Three toggles leave it on,
                        // and the round's final turnOffTorch then switches it off.
                        if (chargerService.torchOn) {
                           chargerService.turnOffTorch();
                        } else if (!chargerService.torchOn) {
                           try {
                              if (chargerService.cameraManager != null) {
                                 // Uses the first camera id. On a device with no cameras this
                                 // raises ArrayIndexOutOfBoundsException, which is printed like
                                 // the other camera errors.
                                 chargerService.cameraManager.setTorchMode(chargerService.cameraManager.getCameraIdList()[0], true);
                              }
                           } catch (IllegalArgumentException e) {
                              e.printStackTrace();
                           } catch (CameraAccessException e) {
                              e.printStackTrace();
                           } catch (ArrayIndexOutOfBoundsException e) {
                              e.printStackTrace();
                           }

                           // torchOn is set even when enabling failed or the manager was null, so
                           // the next toggle calls turnOffTorch.
                           chargerService.torchOn = true;
                        }
                     } else {
                        chargerService.turnOffTorch();
                        chargerService.running = false;
                     }

                     // The sleep sets the blink rate; an interrupt goes to the outer catch, which
                     // ends the round early.
                     Thread.sleep(chargerService.toneInterval);
                  }

                  chargerService.turnOffTorch();
               } catch (Exception e) {
                  // An error ends only the current round; the outer loop then rechecks running and
                  // elapsed.
                  e.printStackTrace();
               }

               // Elapsed is measured from the start of the thread, not from the start of the
               // round.
               elapsed = System.currentTimeMillis() - startTime;
            }
         // Same loop for the motion service, using its settings and flashInterval.
         case 1:
            startTime = System.currentTimeMillis();
            elapsed = 0L;
            MotionDetectionService motionService;

            while(true) {
               motionService = (MotionDetectionService) this.service;
               if (!motionService.running || elapsed >= (long)this.durationMillis) {
                  motionService.turnOffTorch();
                  motionService.running = false;
                  return;
               }

               try {
                  motionService.cameraManager = (CameraManager)motionService.getSystemService(Context.CAMERA_SERVICE);

                  for(int i = 0; i < 3 && motionService.running && System.currentTimeMillis() - startTime < (long)this.durationMillis; ++i) {
                     if (motionService.settings.isFlashEnabled()) {
                        if (motionService.torchOn) {
                           motionService.turnOffTorch();
                        } else if (!motionService.torchOn) {
                           try {
                              if (motionService.cameraManager != null) {
                                 motionService.cameraManager.setTorchMode(motionService.cameraManager.getCameraIdList()[0], true);
                              }
                           } catch (IllegalArgumentException e) {
                              e.printStackTrace();
                           } catch (CameraAccessException e) {
                              e.printStackTrace();
                           } catch (ArrayIndexOutOfBoundsException e) {
                              e.printStackTrace();
                           }

                           motionService.torchOn = true;
                        }
                     } else {
                        motionService.turnOffTorch();
                        motionService.running = false;
                     }

                     Thread.sleep(motionService.flashInterval);
                  }

                  motionService.turnOffTorch();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               elapsed = System.currentTimeMillis() - startTime;
            }
         // Voice service branch, used for mode 2 and any other unmatched mode.
         default:
            startTime = System.currentTimeMillis();
            elapsed = 0L;
            VoiceDetectionService voiceService;

            while(true) {
               voiceService = (VoiceDetectionService) this.service;
               if (!voiceService.running || elapsed >= (long)this.durationMillis) {
                  voiceService.turnOffTorch();
                  voiceService.running = false;
                  return;
               }

               try {
                  voiceService.cameraManager = (CameraManager)voiceService.getSystemService(Context.CAMERA_SERVICE);

                  for(int i = 0; i < 3 && voiceService.running && System.currentTimeMillis() - startTime < (long)this.durationMillis; ++i) {
                     if (voiceService.settings.isFlashEnabled()) {
                        if (voiceService.torchOn) {
                           voiceService.turnOffTorch();
                        } else if (!voiceService.torchOn) {
                           try {
                              if (voiceService.cameraManager != null) {
                                 voiceService.cameraManager.setTorchMode(voiceService.cameraManager.getCameraIdList()[0], true);
                              }
                           } catch (IllegalArgumentException e) {
                              e.printStackTrace();
                           } catch (CameraAccessException e) {
                              e.printStackTrace();
                           } catch (ArrayIndexOutOfBoundsException e) {
                              e.printStackTrace();
                           }

                           voiceService.torchOn = true;
                        }
                     } else {
                        voiceService.turnOffTorch();
                        voiceService.running = false;
                     }

                     Thread.sleep(voiceService.flashInterval);
                  }

                  voiceService.turnOffTorch();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               elapsed = System.currentTimeMillis() - startTime;
            }
      }
   }
}
