package app.background;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;

import java.io.PrintStream;
import java.util.LinkedList;

import app.task.DispatchTask;

import com.musicg.api.ClapApi;
import com.musicg.wave.WaveHeader;

public final class ClapDetectionThread extends Thread {
   /**
    * Compared with "YES" before alerting; since it is final and set to "YES", the check always
    * passes.
    */
   public final String confirmValue;
   /**
    * Count of true entries in recentResults, kept in step as entries enter and leave the window.
    */
   public int detectedCount;
   public final int eventLimit;
   /**
    * Supplies the service for onClapDetected; while it is null, detections are logged but no alarm
    * starts.
    */
   public ServiceHolder lastDetection;
   public final Handler handler;
   /**
    * Set when an alarm starts playing after a detection; while it is true, detections still fill
    * the window but trigger nothing.
    */
   public boolean inCooldown;
   /**
    * Volatile so a clear from another thread is seen by the loop, which stops once the field no
    * longer names the thread running it.
    */
   public volatile Thread recordingThread;
   /**
    * Used only by the exception path, to reach the service's current detector and restart it.
    */
   public ServiceHolder serviceRef;
   public ClapApi detectionService;
   public final int windowSize;
   /**
    * Sliding window of the last windowSize detection results, oldest first.
    */
   public final LinkedList recentResults;
   public final AudioRecordThread audioRecordThread;


   /**
    * Builds the detector only when the recorder exists; with a null recorder, detectionService
    * stays null.
    */
   public ClapDetectionThread(AudioRecordThread audioRecordThread) {
      this.windowSize = 1;
      this.eventLimit = 1;
      this.recentResults = new LinkedList();
      this.inCooldown = false;
      this.handler = new Handler(Looper.getMainLooper());
      this.confirmValue = "YES";
      this.audioRecordThread = audioRecordThread;
      AudioRecord audioRecord = audioRecordThread.audioRecord;
      if (audioRecord != null) {
         int bitsPerSample = 0;
         // Encoding 2 is 16-bit PCM and 3 is 8-bit PCM; any other encoding leaves bitsPerSample at
         // 0.
         if (audioRecord.getAudioFormat() == 2) {
            bitsPerSample = 16;
         } else if (audioRecord.getAudioFormat() == 3) {
            bitsPerSample = 8;
         }

         // Starts from defaults of 8000 Hz, 16-bit mono and empty data, then overwrites channels,
         // bits and rate from the recorder.
         WaveHeader header = new WaveHeader();
         header.setChunkSize(36L);
         header.setChannels(1);
         header.setSampleRate(8000);
         header.setByteRate(16000L);
         header.setBitsPerSample(16);
         header.setSubChunk2Size(0L);
         // Channel configuration 16 is mono input; anything else is stored as 0 channels, which
         // the mono check below reports.
         header.setChannels(audioRecord.getChannelConfiguration() == 16 ? 1 : 0);
         header.setBitsPerSample(bitsPerSample);
         int sampleRate = audioRecord.getSampleRate();
         long dataSize = header.getSubChunk2Size();
         // Rescale the data size to the recorder's sample rate, keeping it aligned to whole samples
         int newDataSize = (int)((long)sampleRate * dataSize / header.getSampleRate());
         int bits = header.getBitsPerSample();
         short bytesPerSample = (short)(bits / 8);
         // With 16-bit samples bytesPerSample is 2, so an odd size would be bumped to even; at
         // size 0 nothing changes.
         if (bytesPerSample % 2 == 0) {
            if (newDataSize % 2 != 0) {
               ++newDataSize;
            }
         }

         header.setSampleRate(sampleRate);
         // For 44100 Hz and 16 bits this gives 44100 * 16 / 8 = 88200 bytes per second, computed
         // in int before widening.
         header.setByteRate((long)(sampleRate * bits / 8));
         header.setChunkSize((long)newDataSize + 36L);
         header.setSubChunk2Size((long)newDataSize);
         // For mono input the constructor stores the header and sets the clap parameters
         // (frequency 1000..MAX, intensity 10000..100000, deviation 0.05, pass 100..10000,
         // zero crossings 100..500, 4 robust frames). For non-mono input the detector is still
         // assigned, but without these parameters.
         ClapApi clapApi = new ClapApi(header);
         // Only logs the mismatch; the detector is assigned either way.
         if (header.getChannels() != 1) {
            PrintStream errorStream = System.err;
            StringBuilder message = new StringBuilder();
            message.append("DetectionAPI supports mono Wav only");
            errorStream.println(message.toString());
         }

         this.detectionService = clapApi;
      }
   }

   /**
    * Clears the hit count and refills the window with windowSize false entries, so getFirst and
    * removeFirst in the loop always find an element.
    */
   public final void resetWindow() {
      this.detectedCount = 0;
      LinkedList results = this.recentResults;
      results.clear();

      for(int i = 0; i < this.windowSize; ++i) {
         results.add(Boolean.FALSE);
      }

   }

   /**
    * Mode 0 runs whenever the unlocked setting is on; otherwise mode 1 runs only if the phone is
    * locked. Nothing starts while an alarm is already playing.
    */
   public final void onClapDetected() {
      // onDestroy clears recordingThread: a buffer still being read then must not ring again.
      if (this.recordingThread == null) return;
      ServiceHolder holder = this.lastDetection;
      if (holder != null) {
         ClapDetectionService clapService = holder.service;
         if (!ClapDetectionService.isAlarmPlaying) {
            if (clapService.settings.isActiveWhenUnlocked()) {
                new Thread(new ClapFoundTask(clapService, 0)).start();
            } else if (ClapDetectionService.isPhoneLocked(clapService)) {
                new Thread(new ClapFoundTask(clapService, 1)).start();
            }
         }
      }
   }

   @Override
   public final void run() {
      try {
         this.resetWindow();
         // Captured so the loop can tell whether it is still the thread named in recordingThread;
         // once start() or a restart assigns another thread, this one exits.
         Thread current = Thread.currentThread();

         while(true) {
            if (this.recordingThread != current) {
               return;
            }

            AudioRecordThread recorder = this.audioRecordThread;
            // Reads into the shared buffer; the returned count is not checked, so the whole buffer
            // is analysed.
            recorder.audioRecord.read(recorder.buffer, 0, recorder.bufferSize);
            byte[] samples = recorder.buffer;
            int size = recorder.bufferSize;
            int amplitudeSum = 0;

            for(int i = 0; i < size; i += 2) {
               // Combines each little-endian byte pair into a signed 16-bit sample. The odd byte
               // is the high part, and the even byte is masked so it stays unsigned.
               amplitudeSum += Math.abs((short)(samples[i + 1] << 8 | (samples[i] & 0xFF)));
            }

            // Skip buffers that are too quiet to contain a clap
            if ((float)(amplitudeSum / size / 2) < 80.0F) {
               // The sum divided by size and then by 2 uses integer division before the float
               // cast. Size 1024 with sum 200000 gives 200000 / 1024 = 195, then 97, which is
               // above 80, so that buffer is analysed.
               samples = null;
            } else {
               samples = this.audioRecordThread.buffer;
            }

            if (samples != null) {
               boolean detected = this.detectionService.isClap(samples);
               // Slides the window: the oldest result leaves, lowering the count if it was a hit,
               // and the newest enters. With windowSize 1, the window holds only the latest
               // result.
               if ((Boolean)this.recentResults.getFirst()) {
                  --this.detectedCount;
               }

               this.recentResults.removeFirst();
               this.recentResults.add(detected);
               if (detected) {
                  ++this.detectedCount;
               }

               // With eventLimit 1, a single detected buffer is enough. The window is reset before
               // alerting so the same hit cannot fire twice.
               if (this.detectedCount >= this.eventLimit && !this.inCooldown) {
                  Log.e("Sound","Detected");
                  this.resetWindow();
                  if (this.confirmValue.equals("YES")) {
                      this.onClapDetected();
                      // Cooldown starts only if the alarm actually began; a DispatchTask for this
                      // thread is then posted to the main looper to run after the alarm duration.
                      if (ClapDetectionService.isAlarmPlaying) {
                          this.inCooldown = true;
                          Log.d("Cooldown", "Cooldown started.");
                          this.handler.postDelayed(new DispatchTask(16, this), ClapDetectionService.durationMillis);
                      }
                  }
               }
            } else {
               // Quiet buffers push a false result, so an earlier hit ages out of the window as
               // usual.
               Log.e("Sound","Detected Failed");
               if ((Boolean)this.recentResults.getFirst()) {
                  --this.detectedCount;
               }

               this.recentResults.removeFirst();
               this.recentResults.add(Boolean.FALSE);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         // Restart the service's detector on a fresh thread
         ClapDetectionThread detector = this.serviceRef.service.clapDetector;
         detector.recordingThread = null;
         detector.resetWindow();
         detector.recordingThread = new Thread(detector);
         detector.recordingThread.start();
      }
   }

   @Override
   public final void start() {
      // Overrides Thread.start so the loop runs on a separate thread recorded in recordingThread;
      // this object's own thread is never started.
      this.recordingThread = new Thread(this);
      this.recordingThread.start();
   }
}
