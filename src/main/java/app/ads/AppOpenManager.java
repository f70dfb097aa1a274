/*
 * Keeps a cached app-open ad fresh and passes the foreground activity to it whenever the whole app
 * process returns to the foreground. The constructor subscribes the instance to the application's
 * activity lifecycle events and to the process lifecycle, so creating it is enough to start
 * tracking. Activity callbacks keep currentActivity pointing at the last activity seen. onStart
 * passes that activity to the cached ad in ViewBindingUtils.appOpenAd, then loadAd refills the
 * cache, guarded by the shared isLoadingAd flag.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MyApplication;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.x6;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Date;
import java.util.Objects;

import utils.ViewBindingUtils;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    /**
     * Compared by loadAd against the current time in milliseconds.
     */
    public long loadTime;
    public final MyApplication application;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        x6 appOpenAd = ViewBindingUtils.appOpenAd;
        // An ad loaded less than four hours ago is still usable.
        if (appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            return;
        }
        AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
        // A stale ad still blocks a new load. One loaded five hours ago gives 18,000,000 ms, past
        // the 14,400,000 limit, so the first check falls through, but this check fails while
        // appOpenAd stays non-null. The flag is raised before launching, so a second call in the
        // meantime does not start a duplicate load.
        if (ViewBindingUtils.appOpenAd == null && !ViewBindingUtils.isLoadingAd) {
            ViewBindingUtils.isLoadingAd = true;
            try {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenAdLaunchJob(this, callback, null));
            } catch (Exception unused) {
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Destruction clears the reference even when another activity is still alive, so onStart
        // may then see null.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.currentActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        try {
            Activity activity = this.currentActivity;
            // The splash screen, the ad activity itself and the phone-found screen never get the
            // cached ad, and no reload is triggered from them either.
            if ((activity instanceof SplashScreenActivity) || (activity instanceof AdActivity) || (activity instanceof PhoneFoundActivity)) {
                return;
            }
            x6 appOpenAd = ViewBindingUtils.appOpenAd;
            if (appOpenAd != null) {
                // With no current activity this throws, the catch swallows it, and loadAd is
                // skipped for this start.
                Objects.requireNonNull(activity);
                appOpenAd.b(activity);
            }
            loadAd();
        } catch (Exception unused) {
        }
    }
}
