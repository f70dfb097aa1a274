/*
 * Runs the launch screen. It installs the splash, starts the consent, ad and remote-config work,
 * and plays a Lottie loader meanwhile. Consent goes through one shared AppPrefs instance that is
 * created on first use. When its status allows ads, an init coroutine is launched on the lifecycle
 * scope. Remote config is taken from Firebase, and a ConfigTask is built with a copied minimum
 * fetch interval. The config is stored in a RemoteConfigHolder before SplashRemoteConfigFetcher is
 * launched on the IO dispatcher. The lifecycle overrides pause, resume and cancel the loader, and
 * cancel splashAnimator.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Z;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;

import com.galnero.phone.by.clap.lostphone.finder.R;

import app.config.RemoteConfigHolder;

import app.consent.ConsentStatus;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.listeners.SplashExitAnimationListener;
import app.listeners.SplashInitCoroutine;
import app.listeners.SplashRemoteConfigFetcher;

import app.remoteconfig.ConfigSettings;
import app.remoteconfig.ConfigTask;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigProvider;

import app.task.ConsentResultHandler;

import app.ui.LocaleActivity;
import app.ui.AppPrefs;

public final class SplashScreenActivity extends LocaleActivity {
    public static int INITIAL_STATE;
    public ObjectAnimator splashAnimator;

    public AppPrefs adLoader;

    public AppPrefs consentManager;
    public final long timeoutMillis = 6000L;
    public RemoteConfigHolder remoteConfigHolder;
    public final String logTag = "SplashScreenActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // installSplashScreen has to run before super.onCreate, as the androidx splash library
            // requires.
            SplashScreen.installSplashScreen(this);
        } else {
            SplashScreen.installSplashScreen(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The platform getSplashScreen API exists only from API 31, hence this separate check.
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitAnimationListener(this));
        }

        adLoader = new AppPrefs(this, 1);
        // Lazily creates the shared consent manager under its lock
        Z lock = AppPrefs.lock;
        // Double-checked creation. The unlocked read avoids the lock once the instance exists, and
        // the second read inside the lock stops two callers from both creating one.
        AppPrefs instance = AppPrefs.instance;
        if (instance == null) {
            synchronized (lock) {
                instance = AppPrefs.instance;
                if (instance == null) {
                    instance = new AppPrefs((Activity) this);
                    AppPrefs.instance = instance;
                }
            }
        }
        this.consentManager = instance;
        // Consent is requested on each onCreate, and the result is delivered to a
        // ConsentResultHandler built with this activity.
        instance.requestConsent(this, new ConsentResultHandler(11, this));

        ConsentStatus consentStatus = (ConsentStatus) (consentManager.prefs);
        if (consentStatus.canRequestAds()) {
            // Launched on the lifecycle scope, so this coroutine is cancelled if the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitCoroutine(this, null));
        }
        getWindow().setFlags(512, 512);
        // Pairs Firebase's default RemoteConfig with a new AppPrefs. The holder is published to
        // the field only after the config task is queued.
        RemoteConfigHolder splashScreenActivity = new RemoteConfigHolder();
        RemoteConfig config = ((RemoteConfigProvider) FirebaseApp.getInstance().get(RemoteConfigProvider.class)).getDefault();
        splashScreenActivity.remoteConfig = config;
        splashScreenActivity.appPrefs = new AppPrefs((AppCompatActivity) this);

        ConfigSettings settingsBuilder = new ConfigSettings();
        // This value is copied into a second ConfigSettings, and only that copy is handed to
        // ConfigTask.
        settingsBuilder.minimumFetchInterval = 3600L;

        ConfigSettings settings = new ConfigSettings();
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval;

        d_2.e(config.executor, new ConfigTask(0, config, settings));

        // Set before the IO coroutine is launched, so the field is already filled when that
        // coroutine receives this activity.
        this.remoteConfigHolder = splashScreenActivity;
        // This scope is created on the spot and is not tied to the lifecycle, so onDestroy does
        // not cancel this coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashRemoteConfigFetcher(this, null));
    }


    @Override
    public final void onDestroy() {
        // Copied to a local, so the null check and cancel act on the same reference.
        ObjectAnimator animator = splashAnimator;
        if (animator != null) {
            animator.cancel();
        }
        LottieAnimationView splashLoader = findViewById(R.id.splash_loader);
        if (splashLoader != null) {
            splashLoader.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing here and playing in onResume keep the loader animating only while the screen is
        // in the foreground.
        LottieAnimationView splashLoader = findViewById(R.id.splash_loader);
        if (splashLoader != null) {
            splashLoader.pauseAnimation();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        LottieAnimationView splashLoader = findViewById(R.id.splash_loader);
        splashLoader.playAnimation();

    }
}
