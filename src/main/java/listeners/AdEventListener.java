/*
 * Connects a banner's load events to the screen. On success the AdView takes the container's
 * place, and on failure the SDK message is logged and passed to the callback, which is used only
 * on that path.
 */
package listeners;

import android.util.Log;
import android.widget.FrameLayout;

import adsdk.AdFailure;
import admob.AdListener;
import admob.AdView;

import callbacks.AdCallback;

/**
 * Banner listener: puts the loaded AdView into its container, or reports the failure.
 */
public final class AdEventListener extends AdListener {
    public final FrameLayout container;
    public final AdView adView;
    public final AdCallback callback;

    public AdEventListener(FrameLayout container, AdView adView, AdCallback callback) {
        this.container = container;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        Log.d("AdsInformation", "banner onAdLoaded");
        // The container is cleared first so that an earlier child does not stay beside the new
        // banner.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void onAdFailedToLoad(AdFailure error) {
        String message = error.getMessage();
        Log.e("AdsInformation", "banner onAdFailedToLoad: " + message);
        callback.onError(message);
    }
}
