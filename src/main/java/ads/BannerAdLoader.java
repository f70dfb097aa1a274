/*
 * Runs on the main thread once loadBanner has launched it. It shows the container and builds an
 * AdView for the ad unit, sized by AdsHelper.getAdSize with a fixed fallback. It chooses the
 * banner type, turning non-adaptive requests into adaptive ones within a minute of the last
 * non-adaptive load through the shared AdsHelper.lastLoadTime. It then builds a request, with a
 * collapsible extra for some types, starts the load and attaches an AdEventListener holding the
 * container, view and callback.
 */
package ads;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import admob.AdRequest;
import admob.AdSize;
import admob.AdView;

import kotlinx.coroutines.CoroutineScope;

import listeners.AdEventListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.version.Dispatcher;

import callbacks.AdCallback;

import banner.BannerAdSize;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BannerAdLoader extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final FrameLayout container;

    public final AppCompatActivity activity;

    public final String adUnitId;

    public final AdsHelper adsHelper;

    public final BannerAdSize adSize;

    public final AdCallback callback;

    public BannerAdLoader(
            FrameLayout container,
            AppCompatActivity activity,
            String adUnitId,
            AdsHelper adsHelper,
            BannerAdSize adSize,
            AdCallback callback,
            Continuation continuation) {
        super(2, continuation);
        this.container = container;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adsHelper = adsHelper;
        this.adSize = adSize;
        this.callback = callback;
    }

    @Override
    public final Continuation create(
            Object result,
            Continuation completion) {
        // Every captured field is copied so each launch works on the same container, ids and
        // callback.
        return new BannerAdLoader(
                this.container,
                this.activity,
                this.adUnitId,
                this.adsHelper,
                this.adSize,
                this.callback,
                completion);
    }

    @Override
    public final Object invoke(Object coroutineScopeHolder, Object coroutineContinuation) {
        // The body never suspends, so it runs here at once with Unit as the previous result.
        BannerAdLoader loader = (BannerAdLoader) create((CoroutineScope) coroutineScopeHolder, (Continuation) coroutineContinuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        // The container is made visible before the ad is requested.
        this.container.setVisibility(View.VISIBLE);
        final AdView adView = new AdView(this.activity);
        adView.setAdUnitId(this.adUnitId);

        try {
            // Any exception from the size calculation falls back to AdSize.i, so the view always
            // has a size before loading.
            adView.setAdSize(AdsHelper.getAdSize(this.adsHelper, this.activity, this.container));
        } catch (Exception e) {
            adView.setAdSize(AdSize.i);
        }

        long currentTime = System.currentTimeMillis();
        // Example: with lastLoadTime at T, a non-adaptive request at T+30000 becomes adaptive, and
        // one at T+65000 keeps its type.
        BannerAdSize bestSize = BannerAdSize.ADAPTIVE_BANNER;

        // Within 60 seconds of the last non-adaptive banner, load an adaptive one instead
        if (this.adSize != bestSize
                && (currentTime - AdsHelper.lastLoadTime) < 60000) {
            bestSize = BannerAdSize.ADAPTIVE_BANNER;
        } else {
            bestSize = this.adSize;
        }

        if (bestSize != BannerAdSize.ADAPTIVE_BANNER) {
            // Adaptive loads leave the timestamp alone, so they never extend the throttle window.
            AdsHelper.lastLoadTime = currentTime;
        }

        Dispatcher dispatcher;
        final AdRequest request;

        // Dispatches on enum ordinal. Ordinals 0 and 1 add "collapsible" set to "top" or "bottom",
        // 2 sends a plain request, and any other ordinal throws.
        switch (bestSize.ordinal()) {
            case 0:
                dispatcher = new Dispatcher(9);
                Bundle extras = new Bundle();
                extras.putString("collapsible", "top");
                dispatcher.putAdapterExtras(extras);
                request = new AdRequest(dispatcher);
                break;

            case 1:
                dispatcher = new Dispatcher(9);
                Bundle extras2 = new Bundle();
                extras2.putString("collapsible", "bottom");
                dispatcher.putAdapterExtras(extras2);
                request = new AdRequest(dispatcher);
                break;

            case 2:
                dispatcher = new Dispatcher(9);
                request = new AdRequest(dispatcher);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        adView.loadAd(request);
        adView.setAdListener(new AdEventListener(this.container, adView, this.callback));

        return Unit.INSTANCE;
    }
}
