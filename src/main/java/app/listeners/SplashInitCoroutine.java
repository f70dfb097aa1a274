/*
 * Runs while the splash screen is showing: it starts mobile ads initialization through
 * MobileAdsManager, then requests an interstitial using a string resource. The manager's lock, its
 * initializing and initialized flags and its pendingListeners make repeated or concurrent calls
 * share one setup, with AdInitCallback queued to hear its completion. Setup is skipped when
 * another caller is already initializing or initialization is done, but the interstitial request
 * runs on every path. invokeSuspend never returns a suspension marker, so each run completes
 * within one call.
 */
package app.listeners;

import adsclient.AdConfig;
import adsclient.AdInitCompleteListener;
import adsclient.AdInitTask;
import adsclient.AdInitializer;
import adsclient.MobileAdsManager;
import ads.AdUtils;
import adsutil.AppLog;
import adsutil.ThreadPools;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.Z;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.gms.internal.ads.a8;
import com.google.android.gms.internal.ads.y8;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Splash coroutine body: initializes mobile ads, then passes a string resource to {@link AdUtils}.
 */
public final class SplashInitCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Used both as the context for ads setup and for the interstitial request. If it is null,
     * setup throws IllegalArgumentException.
     */
    public final SplashScreenActivity activity;

    public SplashInitCoroutine(final SplashScreenActivity splashScreenActivity, final Continuation continuation) {
        super(2, continuation);
        this.activity = splashScreenActivity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each create returns a fresh coroutine bound to the same activity and the supplied
        // continuation.
        return new SplashInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a new coroutine and runs its body immediately, ignoring the body's return value
        // and always returning Unit.
        final SplashInitCoroutine coroutine = (SplashInitCoroutine) create(o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows a failure passed in as the resume value, before any ads work starts.
        ResultKt.throwOnFailure(o);
        final SplashScreenActivity activity = this.activity;
        final AdInitCallback adInitCallback = new AdInitCallback();
        final MobileAdsManager manager = MobileAdsManager.getInstance();
        final Object lock = manager.lock;
        initialization: {
            synchronized (lock) {
                // A caller arriving while another initializes only queues its callback and skips
                // the setup block entirely.
                if (manager.initializing) {
                    manager.pendingListeners.add(adInitCallback);
                    break initialization;
                }
                // Once initialization has finished, runPendingCallbacks() is called instead of
                // setting up again.
                if (manager.initialized) {
                    manager.runPendingCallbacks();
                    break initialization;
                }
                // The first caller sets initializing while still holding the lock, so only one
                // caller proceeds to the setup below.
                manager.initializing = true;
                manager.pendingListeners.add(adInitCallback);
            }
            if (activity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // Setup runs under a separate settingLock. A RemoteException while configuring the
            // service is logged, and the thread choice below still runs.
            synchronized (manager.settingLock) {
                try {
                    manager.configure(activity);
                    manager.adsService.setInitCompleteListener(new AdInitCompleteListener(0, manager));
                    manager.adsService.setRequestConfiguration(new Xa());
                    manager.settings.getClass();
                    manager.settings.getClass();
                }
                catch (RemoteException ex) {
                    AppLog.error("MobileAdsSettingManager initialization failed", (Throwable) ex);
                }
                a8.a(activity);
                // Pick the thread the ads SDK initializes on
                initThread: {
                    // Initialization goes to primaryExecutor only when y8.a.s() returns true and
                    // the AdConfig flag keyed by a8.hb is set.
                    if ((Boolean) y8.a.s()) {
                        final V7 backgroundInitEnabled = a8.hb;
                        final AdConfig config = AdConfig.config;
                        if ((boolean) config.flags.get(backgroundInitEnabled)) {
                            AppLog.debug("Initializing on bg thread");
                            ThreadPools.primaryExecutor.execute((Runnable) new AdInitTask(manager, 0));
                            break initThread;
                        }
                    }
                    // Otherwise y8.b.s() with the same flag sends initialization to
                    // secondaryExecutor. Every remaining case calls initialize() on the calling
                    // thread, so exactly one of the three paths runs.
                    if ((Boolean) y8.b.s()) {
                        final V7 backgroundInitEnabled2 = a8.hb;
                        final AdConfig config2 = AdConfig.config;
                        if ((boolean) config2.flags.get(backgroundInitEnabled2)) {
                            ThreadPools.secondaryExecutor.execute((Runnable) new AdInitTask(manager, 1));
                        }
                        else {
                            AppLog.debug("Initializing on calling thread");
                            manager.initialize();
                        }
                    }
                    else {
                        AppLog.debug("Initializing on calling thread");
                        manager.initialize();
                    }
                }
                final AdInitializer adInitializer = new AdInitializer(activity);
                final AdInitializer adInitializer2 = new AdInitializer(activity);
                final AdInitializer adInitializer3 = new AdInitializer(activity);
            }
        }
        final SplashScreenActivity activity2 = this.activity;
        // Reached after the setup block and after both early exits, so every run requests an
        // interstitial, passing this resource string and Z(21) to AdUtils.loadInterstitial.
        final String string = activity2.getString(2131820578);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AdUtils.loadInterstitial((Context) activity2, string, new Z(21));
        return Unit.INSTANCE;
    }
}
