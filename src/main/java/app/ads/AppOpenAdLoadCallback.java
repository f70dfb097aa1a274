package app.ads;

import android.util.Log;

import adsdk.AdFailure;

import com.google.android.gms.internal.ads.x6;

import java.util.Date;

import utils.ViewBindingUtils;

/**
 * Keeps the loaded app-open ad, its load time and the loading flag, and attaches the kind 0
 * AdEventCallback that reloads after the ad is dismissed.
 */
public final class AppOpenAdLoadCallback extends x6.LoadCallback {
    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(x6 ad) {
        Log.d("AdsInformation", "appOpen onAdLoaded");
        ViewBindingUtils.appOpenAd = ad;
        ViewBindingUtils.isLoadingAd = false;
        this.manager.loadTime = new Date().getTime();
        ad.setFullScreenContentCallback(new AdEventCallback(0, this.manager));
    }

    @Override
    public final void onAdFailedToLoad(AdFailure error) {
        Log.e("AdsInformation", "appOpen onAdFailedToLoad: " + error.getMessage());
        ViewBindingUtils.isLoadingAd = false;
    }
}
