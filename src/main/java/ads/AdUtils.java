package ads;

import android.content.Context;
import android.util.Log;

import admob.AdRequest;

import adsdk.AdFailure;

import app.version.Dispatcher;

import callbacks.AdCallback;

import interstitial.AdHandler;

/**
 * Interstitial pacing shared by every screen: the opening counter, the count at which the next ad
 * is due (moved up by 3 each time it is reached), and the one held interstitial.
 */
public final class AdUtils {
    public static int counter;
    public static int threshold = 3;
    public static AdHandler adHandler;
    public static boolean isLoading;

    /**
     * Loads one interstitial into adHandler, unless one is already loading; a failure goes to the
     * callback. A close handler calls it while the closed ad is still held (AdEventCallback clears
     * that one afterwards, before the new one arrives).
     */
    public static void loadInterstitial(Context context, String adUnitId, final AdCallback callback) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        AdHandler.load(context, adUnitId, new AdRequest(new Dispatcher(9)), new AdHandler.LoadCallback() {
            @Override
            public void onAdLoaded(AdHandler ad) {
                Log.d(AdsHelper.TAG, "admob Interstitial onAdLoaded");
                isLoading = false;
                adHandler = ad;
            }

            @Override
            public void onAdFailedToLoad(AdFailure error) {
                Log.e(AdsHelper.TAG, "admob Interstitial onAdFailedToLoad: " + error.getMessage());
                isLoading = false;
                adHandler = null;
                callback.onError(error.getMessage());
            }
        });
    }
}
