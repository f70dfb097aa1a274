package app.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import adsclient.MobileAdsManager;

import androidx.lifecycle.LifecycleOwnerKt;

import app.consent.ConsentListener;
import app.consent.ConsentStatus;
import app.listeners.SplashInitCoroutine;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 11: the splash's consent result. Once consent is gathered and ads may be requested, ad
 * initialization starts unless it already ran, and the splash routing (DispatchTask 18) is posted
 * for when the splash timeout ends.
 */
public final class ConsentResultHandler implements ConsentListener {
    public final int kind;
    public final Object target;

    public ConsentResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.consent.ConsentListener
    public final void onConsentGatheringComplete(String formError) {
        SplashScreenActivity splash = (SplashScreenActivity) this.target;
        if (formError != null) {
            Log.w(splash.logTag, "consent: " + formError);
        }
        MobileAdsManager manager = MobileAdsManager.getInstance();
        if (ConsentStatus.getConsentInformation(splash).canRequestAds() && !manager.initializing && !manager.initialized) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splash), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitCoroutine(splash, null));
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(18, splash), splash.timeoutMillis);
    }
}
