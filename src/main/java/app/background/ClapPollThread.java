package app.background;

import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;

public final class ClapPollThread extends Thread {
   public final long durationMillis;
   public final ClapDetectionService service;

   public ClapPollThread(ClapDetectionService service, long duration) {
      this.service = service;
      this.durationMillis = duration;
   }

    @Override
    public final void run() {
        long duration = this.durationMillis;
        ClapDetectionService clapService = this.service;
        // A zero or negative duration means no time limit.
        if (duration > 0L) {
            long startTime = System.currentTimeMillis();
            long elapsed = 0L;

            while (clapService.isDetecting && elapsed < duration) {
                try {
                    // Errors from one blink are printed and the loop continues, so the time check
                    // still ends it.
                    ClapDetectionService.blinkTorch(clapService);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Elapsed time is measured after each blink, so the last blink may end past the
                // duration.
                elapsed = System.currentTimeMillis() - startTime;
            }
        } else {
            // No limit: keep blinking until stopped
            while (clapService.isDetecting) {
                try {
                    ClapDetectionService.blinkTorch(clapService);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        clapService.turnOffTorch();
        // Also cleared here, so a finished thread leaves the flag false for the next start check.
        clapService.isDetecting = false;
    }
}
