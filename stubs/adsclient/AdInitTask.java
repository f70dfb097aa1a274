// Stand-in for the Google Mobile Ads SDK's background initialization task (inlined into SplashInitCoroutine): it completes initialization.
package adsclient;

public class AdInitTask implements Runnable {
    public final MobileAdsManager manager;

    public AdInitTask(MobileAdsManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initialize();
    }
}
