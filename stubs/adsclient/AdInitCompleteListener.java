// Stand-in for the Google Mobile Ads SDK's internal initialization-complete binder listener (inlined into SplashInitCoroutine).
package adsclient;

public class AdInitCompleteListener {
    public AdInitCompleteListener(int kind, MobileAdsManager manager) {
    }
}
