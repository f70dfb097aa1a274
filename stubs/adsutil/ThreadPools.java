// Stand-in for the Google Mobile Ads SDK's client thread pools (inlined into SplashInitCoroutine).
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadPools {
    public static final Executor primaryExecutor = Executors.newSingleThreadExecutor();
    public static final Executor secondaryExecutor = Executors.newSingleThreadExecutor();
}
