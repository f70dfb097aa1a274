/*
 * Routes full-screen ad events to one of three receivers, chosen by an integer kind that is fixed
 * at construction. Kind 0 drives the app-open flow on an AppOpenManager. Kind 1 forwards show and
 * dismiss events to an adapter listener on the main thread. Any other kind reports to an
 * AdCloseHandler and clears the shared AdUtils.adHandler. The target is cast per kind, so a target
 * of the wrong type for its kind fails with ClassCastException when an event arrives.
 */
package app.ads;

import adflow.AdCloseHandler;

import adsdk.AdFailure;
import adsdk.FullScreenAdCallback;

import ads.AdUtils;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.eb;

import adsutil.AppLog;

import mediation.InterstitialEventListener;

import utils.ViewBindingUtils;

import validation.ThreadChecks;

public final class AdEventCallback extends FullScreenAdCallback {
    /**
     * Selects the branch in every callback: 0, 1 or anything else, though the failure and
     * impression callbacks only react to exactly 2.
     */
    public final int kind;
    public final Object target;

    public AdEventCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // adsdk.FullScreenAdCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("AdsInformation", "appOpen onAdDismissedFullScreenContent");
                // Clearing the shared ad first is what lets loadAd start a new load, because
                // loadAd returns early or skips launching while appOpenAd is non-null.
                ViewBindingUtils.appOpenAd = null;
                ((AppOpenManager) this.target).loadAd();
                return;
            case 1:
                cr adapterListener = (cr) ((InterstitialEventListener) this.target);
                adapterListener.getClass();
                // Throws when the dismissal is reported off the main thread; a RemoteException
                // from the forwarded call is only logged, so the callback still returns normally.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AppLog.debug("Adapter called onAdClosed.");
                try {
                    ((eb) adapterListener.w).c();
                    return;
                } catch (RemoteException e) {
                    AppLog.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                Log.d("AdsInformation", "admob Interstitial onAdDismissedFullScreenContent");
                ((AdCloseHandler) this.target).onAdClosed();
                AdUtils.adHandler = null;
                return;
        }
    }

    @Override // adsdk.FullScreenAdCallback
    public void onAdFailedToShowFullScreenContent(AdFailure error) {
        switch (this.kind) {
            // Kinds 0 and 1 take no logging or reload action on a show failure, and any kind above
            // 2 also returns through the default.
            case 0:
                ((AppOpenManager) this.target).getClass();
                return;
            case 1:
            default:
                return;
            case 2:
                Log.e("AdsInformation", "admob Interstitial onAdFailedToShowFullScreenContent: " + error.message);
                AdUtils.adHandler = null;
                return;
        }
    }

    @Override // adsdk.FullScreenAdCallback
    public void onAdImpression() {
        switch (this.kind) {
            case 2:
                Log.d("AdsInformation", "admob Interstitial onAdImpression");
                return;
            default:
                return;
        }
    }

    @Override // adsdk.FullScreenAdCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("AdsInformation", "appOpen onAdShowedFullScreenContent");
                return;
            case 1:
                cr adapterListener = (cr) ((InterstitialEventListener) this.target);
                adapterListener.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AppLog.debug("Adapter called onAdOpened.");
                try {
                    ((eb) adapterListener.w).a();
                    return;
                } catch (RemoteException e) {
                    AppLog.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                Log.d("AdsInformation", "admob Interstitial onAdShowedFullScreenContent");
                // The shared handler is already cleared when the ad appears, and it is cleared
                // again on dismissal.
                AdUtils.adHandler = null;
                return;
        }
    }

    public AdEventCallback(AbstractAdViewAdapter adapter, InterstitialEventListener target) {
        // Always kind 1, so this callback takes the adapter-listener branches on show and dismiss.
        this.kind = 1;
        this.target = target;
    }
}
