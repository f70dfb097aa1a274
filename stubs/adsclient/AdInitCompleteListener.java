// Stand-in for the Google Mobile Ads SDK's internal initialization-complete binder listener (inlined into SplashInitCoroutine).
package adsclient;

public class AdInitCompleteListener {
    public final int kind;
    public final MobileAdsManager manager;

    public AdInitCompleteListener(int kind, MobileAdsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
