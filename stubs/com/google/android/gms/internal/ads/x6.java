// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.appopen.AppOpenAd: a(...) = load, which always succeeds on the main thread; b(activity) = show, which reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.AdRequest;

import adsdk.AdFailure;
import adsdk.FullScreenAdCallback;

/**
 * Imitates an app-open ad; unlike the real one, a load ignores its arguments and never fails, and
 * show opens no screen, reporting shown, impression and dismissed at once.
 */
public class x6 {
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(x6 ad);

        public abstract void onAdFailedToLoad(AdFailure error);
    }

    public FullScreenAdCallback callback;

    public static void a(Context context, String adUnitId, AdRequest request, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new x6());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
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
