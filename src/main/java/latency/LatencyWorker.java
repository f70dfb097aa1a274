package latency;

import android.util.Log;

/**
 * Kind 0: a watchdog that posts a tick to the main looper and logs when it is not run within
 * maxDelay. It stops once the main thread has ended.
 */
public final class LatencyWorker implements Runnable {
    public final LatencyConfig config;
    public final int kind;
    private volatile boolean answered;

    public LatencyWorker(LatencyConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Thread mainThread = config.handler.getLooper().getThread();
        try {
            Thread.sleep(config.initialDelay);
            while (mainThread.isAlive()) {
                answered = false;
                config.handler.post(() -> answered = true);
                Thread.sleep(config.maxDelay);
                if (!answered && mainThread.isAlive()) {
                    Log.w("LatencyWorker", "main thread did not answer within " + config.maxDelay + " ms");
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
