package latency;

import android.os.Handler;

/**
 * Settings of the main-thread watchdog: first check after initialDelay, then the main looper must
 * answer within maxDelay (ms).
 */
public final class LatencyConfig {
    public long initialDelay;
    public long maxDelay;
    public Handler handler;
}
