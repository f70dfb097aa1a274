// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener (banner events).
package admob;

import adsdk.AdFailure;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdFailure error) {
    }
}
