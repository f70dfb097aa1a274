// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.interstitial.InterstitialAd (also named app.adunits.AdHandler): a load always succeeds on the main thread; show reports shown, then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.AdRequest;

import adsdk.AdFailure;
import adsdk.FullScreenAdCallback;

/**
 * Imitates an interstitial ad; unlike the SDK, a load ignores context and request and never fails,
 * and show opens no screen, reporting shown, impression, then dismissed at once.
 */
public class AdHandler {
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(AdHandler ad);

        public abstract void onAdFailedToLoad(AdFailure error);
    }

    public final String adUnitId;
    public FullScreenAdCallback callback;

    public AdHandler(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new AdHandler(adUnitId));
            }
        });
    }

    public void setCallback(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenAdCallback events = this.callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (events != null) {
                    events.onAdShowedFullScreenContent();
                    events.onAdImpression();
                    events.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
