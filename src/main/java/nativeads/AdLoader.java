/*
 * Requests one native ad and places its view in a container. The activity is checked both before
 * the request and when the ad arrives. On success the container is shown and callback.t() is
 * called. A blank unit id, a closing activity or a load failure calls callback.b.
 */
package nativeads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import admob.AdRequest;
import admob.NativeAd;

import app.version.Dispatcher;

/**
 * Loads one native ad into a container (intro and exit screens).
 */
public final class AdLoader {

    public final void loadNativeAd(final Activity activity, final FrameLayout container, String adUnitId, final NativeAdCallback callback) {
        // trim() makes an id made only of spaces count as blank. A null id would throw here
        // instead.
        if (activity.isFinishing() || activity.isDestroyed() || adUnitId.trim().length() == 0) {
            callback.b("native ad not requested");
            return;
        }
        NativeAd.load(activity, adUnitId, new AdRequest(new Dispatcher(9)), new NativeAd.LoadCallback() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // The load is asynchronous, so the activity may have closed in the meantime. In
                // that case the ad is dropped and neither callback method runs.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                View adView = ad.createView(activity);
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                callback.t();
            }

            @Override
            public void onAdFailedToLoad(String message) {
                Log.e("AdsInformation", "native onAdFailedToLoad: " + message);
                // GONE collapses the slot so that no empty space is left.
                container.setVisibility(View.GONE);
                callback.b(message);
            }
        });
    }
}
