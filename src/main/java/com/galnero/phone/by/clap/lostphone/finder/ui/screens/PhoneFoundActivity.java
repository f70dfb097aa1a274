/*
 * Shows a screen that can appear over the lock screen and wake the display, with a background
 * image, a banner ad and a preloaded interstitial. onCreate registers playbackReceiver for the
 * playback-status action. It also places a PlaybackCallback into the shared CallbackReceiver
 * singleton and registers that singleton for the duration-complete action. onDestroy undoes both
 * registrations and clears the static callback, so the singleton keeps no reference to a destroyed
 * screen. A stored boolean chooses between a collapsible and an adaptive banner, and back presses
 * go to an OnBackCallback bound to this activity.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import app.insets.WindowInsetsListener;

import playback.PlaybackCallback;


import receivers.StatusReceiver;

import androidx.core.view.ViewCompat;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Z;

import ads.AdsHelper;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.galnero.phone.by.clap.lostphone.finder.R;

import banner.BannerAdSize;


import ads.AdUtils;

import backcallbacks.OnBackCallback;


import app.listeners.PhoneFoundClickListener;
import app.listeners.ScreenFactory;

import app.ui.AppPrefs;
import app.ui.CallbackReceiver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class PhoneFoundActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public static int classMarker;
    public static int defaultIndex;
    public Button actionButton;
    public FrameLayout bannerContainer;
    public AppPrefs sharedPreferencesHelper;
    public LottieAnimationView animationView;
    public ImageView phoneImage;
    /**
     * Built with the activity, registered in onCreate and unregistered in onDestroy; the same
     * instance must be used for both calls.
     */
    public final StatusReceiver playbackReceiver = new StatusReceiver(13, this);
    /**
     * The AdsHelper is created on the first getValue call, which onCreate (through loadBanner),
     * onPause, onResume and onDestroy all make.
     */
    public final Lazy adManager = LazyKt.lazy(new ScreenFactory(4));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 27 the activity methods do this; older releases fall back to window flags.
        if (Build.VERSION.SDK_INT >= 27) {
            this.setShowWhenLocked(true);
            this.setTurnScreenOn(true);
        } else {
            // show when locked, turn screen on, dismiss keyguard and keep screen on
            this.getWindow().addFlags(6815872);
        }
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_phone_found);
        this.bannerContainer = this.findViewById(R.id.layout_banner_container);
        View mainLayout = this.findViewById(R.id.main);
        final int i = 27;
        // The listener receives the system window insets of the root view, which edge-to-edge
        // drawing leaves to the app.
        WindowInsetsListener listener = new WindowInsetsListener(i);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, listener);
        this.sharedPreferencesHelper = new AppPrefs(this);
        this.animationView = (LottieAnimationView) this.findViewById(R.id.animationView);
        this.phoneImage = this.findViewById(R.id.phone_image);
        RequestBuilder requestBuilder = Glide.with(this).load(R.drawable.bg_img);
        ImageView imageView = this.phoneImage;
        // Throws if the layout has no phone_image view, before Glide is given a null target.
        Intrinsics.checkNotNull(imageView);
        requestBuilder.into(imageView);
        IntentFilter filter = new IntentFilter("com.galnero.phone.by.clap.lostphone.finder.services.PLAYBACK_STATUS");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.playbackReceiver, filter);
        IntentFilter intentFilter = new IntentFilter("com.galnero.phone.by.clap.lostphone.finder.services.DURATION_COMPLETE");
        CallbackReceiver callbackReceiverINSTANCE = CallbackReceiver.INSTANCE;
        PlaybackCallback busPlaybackCallback = new PlaybackCallback(3, this);
        // The static callback is set before the receiver is registered. Because it is a single
        // static slot, a second instance of this screen would replace the first one's callback.
        callbackReceiverINSTANCE.getClass();
        CallbackReceiver.callback = busPlaybackCallback;
        LocalBroadcastManager.getInstance(this).registerReceiver(callbackReceiverINSTANCE, intentFilter);
        String string = this.getString(R.string.test_ad_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AdUtils.loadInterstitial(this, string, new Z(19));
        this.actionButton = this.findViewById(R.id.btn_action);
        Button button2 = this.findViewById(R.id.btn_close);
        if (button2 != null) {
            button2.setOnClickListener(new PhoneFoundClickListener(this, 0));
        }
        Button button = this.actionButton;
        Intrinsics.checkNotNull(button);
        button.setOnClickListener(new PhoneFoundClickListener(this, 1));
        AppPrefs appPrefs = this.sharedPreferencesHelper;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesHelper");
            throw null;
        }
        // If the key is absent, the default false selects the adaptive banner.
        boolean z = ((SharedPreferences) appPrefs.prefs).getBoolean("PhoneFind_collap", false);
        if (z) {
            this.loadBanner(BannerAdSize.COLLAPSIBLE_BOTTOM);
        } else {
            this.loadBanner(BannerAdSize.ADAPTIVE_BANNER);
        }
        // The callback is tied to this activity's lifecycle and starts enabled, so it stops
        // receiving back presses once the activity is destroyed.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new OnBackCallback(2, this));
    }

    @Override
    public final void onDestroy() {
        ((AdsHelper) this.adManager.getValue()).getClass();
        // Each unregistration has its own try block, so an exception from the first does not skip
        // the second or the clearing of the static callback.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.playbackReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            // Registered with LocalBroadcastManager, so it is unregistered there too.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(CallbackReceiver.INSTANCE);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        CallbackReceiver.INSTANCE.getClass();
        CallbackReceiver.callback = null;
        if (!this.isDestroyed() && !this.isFinishing()) {
            ImageView imageView = this.phoneImage;
            if (imageView != null) {
                RequestManager mVarM = Glide.with(this);
                mVarM.getClass();
                mVarM.clear(imageView);
            }
        }
        // The running Lottie animation is stopped, and the field is nulled so this screen no
        // longer holds the view.
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        this.animationView = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ((AdsHelper) this.adManager.getValue()).getClass();
        super.onPause();
    }

    @Override
    public final void onResume() {
        ((AdsHelper) this.adManager.getValue()).getClass();
        super.onResume();
    }

    /**
     * Must run after bannerContainer is looked up in onCreate; checkNotNull throws if the
     * container is still null. The ad unit id comes from a string resource, and this activity is
     * passed twice, as context and as the host.
     */
    public final void loadBanner(BannerAdSize size) {
        AdsHelper adsHelper = (AdsHelper) this.adManager.getValue();
        FrameLayout frameLayout = this.bannerContainer;
        Intrinsics.checkNotNull(frameLayout);
        String string = this.getResources().getString(R.string.phone_found_banner_AD_ID);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        adsHelper.loadBanner(this, this, frameLayout, string, size, new Z(18));
    }


}
