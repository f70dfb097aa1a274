/*
 * Runs Robolectric tests of the ad flow on real activities and the real application. Ad,
 * preference and DI state is kept in static fields, so tearDown resets each of them and stops the
 * container after every test; otherwise one test's held ads, counters or started container would
 * leak into the next. idle() advances fake main-looper time so that posted work and short delays
 * run.
 */
package com.galnero.phone.by.clap.lostphone.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import admob.AdView;
import ads.AdUtils;
import ads.AdsHelper;
import app.ads.AppOpenManager;
import adsclient.MobileAdsManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Z;
import androidx.startup.InitializationProvider;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.LanguagesActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.x6;
import interstitial.AdHandler;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import utils.ViewBindingUtils;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        // This clears KoinRegistry.app, so the next test's application can start a fresh container
        // instead of failing as already started.
        dicontext.KoinRegistry.stop();
        AdUtils.counter = 0;
        // Resets to 3, which the interstitial test relies on when it expects 6 after three
        // openings.
        AdUtils.threshold = 3;
        AdUtils.adHandler = null;
        AdUtils.isLoading = false;
        // Zero makes the next banner count as the first one within a minute.
        AdsHelper.lastLoadTime = 0;
        MainActivity.showInterstitial = true;
        MobileAdsManager.instance = null;
        app.ui.AppPrefs.instance = null;
        ViewBindingUtils.appOpenAd = null;
        ViewBindingUtils.isLoadingAd = false;
    }

    private static void idle() {
        // idleFor runs every main-looper task due within one second of fake time, including tasks
        // those tasks post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void openingMainShowsThePlaceholderBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The container is found by its numeric view id. The test expects its first child to be a
        // FrameLayout whose first child is a TextView reading "Ad".
        FrameLayout container = main.findViewById(2131296510);
        TextView label = (TextView) ((FrameLayout) container.getChildAt(0)).getChildAt(0);
        assertEquals("Ad", label.getText().toString());
    }

    @Test
    public void aSecondCollapsibleBannerWithinAMinuteIsAdaptive() {
        // commit() stores the flag synchronously before the first MainActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit().putBoolean("Main_banner_collap", true).commit();
        // The first banner asks for a "bottom" collapsible. The second is built right after,
        // within the minute, and carries no collapsible extra.
        assertEquals("bottom", collapsibleExtraOfMainBanner());
        assertNull(collapsibleExtraOfMainBanner());
    }

    private static String collapsibleExtraOfMainBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        AdView banner = (AdView) ((FrameLayout) main.findViewById(2131296510)).getChildAt(0);
        // A null bundle means the request had no extras for that adapter. The helper reports that
        // as null, the same as a missing key.
        Bundle extras = banner.request.networkExtras.getBundle(AdMobAdapter.class.getName());
        return extras == null ? null : extras.getString("collapsible");
    }

    @Test
    public void thirdOpeningOfMainShowsTheHeldInterstitialAndLoadsTheNext() {
        // Preloads one interstitial so that one is held. Each loop pass checks it is still the
        // same object before the next opening. After the third opening it must have been replaced
        // by a newly loaded one, and threshold must have moved from 3 to 6.
        AdUtils.loadInterstitial(RuntimeEnvironment.getApplication(), "unit", new Z(6));
        idle();
        AdHandler held = AdUtils.adHandler;
        for (int i = 1; i <= 3; i++) {
            assertSame(held, AdUtils.adHandler);
            Robolectric.buildActivity(MainActivity.class).setup();
            idle();
        }
        assertNotNull(AdUtils.adHandler);
        assertNotSame(held, AdUtils.adHandler);
        assertEquals(6, AdUtils.threshold);
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAdOnMainButNotOnPhoneFound() throws Exception {
        // ProcessLifecycleOwner outlives each test's application: drop the app-open managers of earlier tests.
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The observer map is read by reflection because LifecycleRegistry offers no public way to
        // list its observers.
        for (Map.Entry<LifecycleObserver, ?> observer : ReflectionHelpers.<Iterable<Map.Entry<LifecycleObserver, ?>>>getField(registry, "observerMap")) {
            if (observer.getKey() instanceof AppOpenManager && ((AppOpenManager) observer.getKey()).application != RuntimeEnvironment.getApplication()) {
                registry.removeObserver(observer.getKey());
            }
        }
        // Runs the androidx.startup provider under the app's authority before any activity exists.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.galnero.phone.by.clap.lostphone.finder.androidx-startup");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        x6 held = waitForAppOpenAd(null);
        // Stopping and then restarting MainActivity takes the process to the background and back.
        // Afterwards appOpenAd must hold a different object than before.
        main.pause().stop();
        idle();
        main.restart().resume();
        x6 next = waitForAppOpenAd(held);
        assertNotSame(held, next);
        ActivityController<PhoneFoundActivity> found = Robolectric.buildActivity(PhoneFoundActivity.class).setup();
        // With both activities stopped the process is in the background. Resuming only
        // PhoneFoundActivity must leave appOpenAd unchanged.
        main.pause().stop();
        found.pause().stop();
        idle();
        found.restart().resume();
        idle();
        assertSame(next, ViewBindingUtils.appOpenAd);
        found.pause().stop(); // leaves the process lifecycle stopped for later tests
        idle();
    }

    /** The app-open load starts on Dispatchers.IO, then loads on the main thread. */
    private static x6 waitForAppOpenAd(x6 old) throws InterruptedException {
        // Polls up to 50 times, 20 ms apart (about one real second), idling the looper between
        // sleeps. The result is whatever is present then, possibly null or still the old value,
        // and the caller's assertions decide.
        for (int i = 0; i < 50 && (ViewBindingUtils.appOpenAd == null || ViewBindingUtils.appOpenAd == old); i++) {
            Thread.sleep(20);
            idle();
        }
        return ViewBindingUtils.appOpenAd;
    }

    @Test
    public void splashGathersConsentInitialisesAdsAndRoutesOn() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // Within the first idle second the ads SDK must be initialised and an interstitial must
        // already be held.
        assertTrue(MobileAdsManager.getInstance().initialized);
        assertNotNull(AdUtils.adHandler);
        // Six more fake seconds let the splash delay pass. After that, the next started activity
        // must be LanguagesActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(LanguagesActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
