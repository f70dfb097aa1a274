package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.O_2;
import androidx.lifecycle.W_2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;

import com.galnero.phone.by.clap.lostphone.finder.R;

import app.animation.UserAction;

import app.base.BaseActivity;

import app.config.RemoteConfigHolder;

import app.consent.ConsentStatus;

import app.core.ServiceRegistry;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherPool;

import app.listeners.SplashExitAnimationListener;
import app.listeners.SplashInitCoroutine;
import app.listeners.SplashRemoteConfigFetcher;

import app.remoteconfig.ConfigSettings;
import app.remoteconfig.ConfigTask;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigProvider;

import app.splash.SplashApi31;

import app.startup.SplashFallback;

import app.task.ConsentResultHandler;

import app.ui.LocaleActivity;
import app.ui.AppPrefs;

/**
 * Entry screen. It installs the splash, requests consent, starts ad setup once ads may be
 * requested, and fetches remote config in the background.
 */
public final class SplashScreenActivity extends LocaleActivity {
    public ObjectAnimator splashAnimator;

    public AppPrefs adLoader;

    public AppPrefs consentManager;
    /**
     * 6000 ms, six seconds.
     */
    public final long timeoutMillis = 6000L;
    public RemoteConfigHolder remoteConfigHolder;
    public final String logTag = "SplashScreenActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash is installed before super.onCreate and setContentView: SplashApi31 on API 31
        // and up, SplashFallback below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new SplashApi31(this).install();
        } else {
            new SplashFallback(10, this).install();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // getSplashScreen exists only from API 31, so older devices skip the exit-animation hook.
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitAnimationListener(this));
        }

        adLoader = new AppPrefs(this, 1);
        // Lazily creates the shared consent manager under its lock
        W_2 lock = AppPrefs.lock;
        AppPrefs instance = AppPrefs.instance;
        // Double-checked creation. The second read under the lock makes two callers racing past
        // the first check share one instance.
        if (instance == null) {
            synchronized (lock) {
                instance = AppPrefs.instance;
                if (instance == null) {
                    instance = new AppPrefs(this);
                    AppPrefs.instance = instance;
                }
            }
        }
        this.consentManager = instance;
        instance.requestConsent(this, new ConsentResultHandler(11, this));

        ConsentStatus consentStatus = (ConsentStatus) (consentManager.prefs);
        // Ad setup starts only if canRequestAds holds at this point in onCreate.
        if (consentStatus.canRequestAds()) {
            CoroutineLauncher.launch(O_2.e(this), null, new SplashInitCoroutine(this, null), 3);
        }
        // The same value is used as flag and mask, so only those bits change and other window
        // flags stay as they are.
        getWindow().setFlags(512, 512);
        RemoteConfigHolder splashScreenActivity = new RemoteConfigHolder();
        RemoteConfig config = ((RemoteConfigProvider) ServiceRegistry.getInstance().get(RemoteConfigProvider.class)).getDefault();
        splashScreenActivity.remoteConfig = config;
        splashScreenActivity.appPrefs = new AppPrefs((BaseActivity) this);

        ConfigSettings settingsBuilder = new ConfigSettings();
        settingsBuilder.minimumFetchInterval = 3600L;

        // A fresh ConfigSettings that takes only minimumFetchInterval (3600) from the builder.
        ConfigSettings settings = new ConfigSettings();
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval;

        d_2.e(config.executor, new ConfigTask(0, config, settings));

        // Assigned before the background fetch launches, so the coroutine finds the holder already
        // set.
        this.remoteConfigHolder = splashScreenActivity;
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherPool.background), null, new SplashRemoteConfigFetcher(this, null), 3);
    }


    @Override
    public final void onDestroy() {
        // The animator is cancelled before destruction so it does not keep running after this
        // screen is gone.
        ObjectAnimator animator = splashAnimator;
        if (animator != null) {
            animator.cancel();
        }
        LottieAnimationView splashLoader = findViewById(R.id.splash_loader);
        if (splashLoader != null) {
            splashLoader.a();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Playback stops while paused; onResume starts it again.
        LottieAnimationView splashLoader = findViewById(R.id.splash_loader);
        if (splashLoader != null) {
            splashLoader.G = false;
            splashLoader.C.h();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts playback each time the screen returns, pairing with the stop in onPause.
        LottieAnimationView splashLoader = findViewById(R.id.splash_loader);
        splashLoader.I.add(UserAction.PLAY_OPTION);
        splashLoader.C.i();

    }
}
