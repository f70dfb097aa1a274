/*
 * Robolectric tests that drive the app's entry screens (splash, language picker, intro,
 * how-to-use, exit, crash report) and its start-up wiring: the DI container, localised contexts,
 * the crash handler and the main-looper watchdog. Each test builds activities through Robolectric,
 * clicks their views, advances the paused main looper's clock and reads the started intents queued
 * on the shadows. Routing cases are set up by writing the preference files directly by name.
 * Static state kept across activities (the container, the cached AppPrefs instance, the
 * interstitial flag and the default uncaught handler) is reset after every test so no test leaks
 * into the next.
 */
package com.galnero.phone.by.clap.lostphone.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.AdController;
import app.ui.AppPrefs;
import app.viewmodel.MainViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.dradenor.grizzly.ReportActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.ExitActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.HowToUseActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.IntroScreensActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.LanguagesActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundListActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity;
import com.google.android.material.tabs.TabLayout;

import dicontext.KoinRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import latency.LatencyConfig;
import latency.LatencyWorker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import repository.VoiceRepository;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    /**
     * Robolectric runs Application.onCreate before each test, so the DI container is already
     * started when a test body begins.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The container is stopped so the next test's application start can start it again.
     * showInterstitial goes back to true because languageAndRoutingRules clears it. The default
     * handler is cleared because both the app's start and
     * appStartResolvesDependenciesLocalisesAndRecordsCrashes install one.
     */
    @After
    public void tearDown() {
        KoinRegistry.stop();
        AppPrefs.instance = null;
        MainActivity.showInterstitial = true;
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that window, such as the splash's delayed routing.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Pops the oldest queued start, or returns null if there is none, so each call consumes one
     * intent.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails with the source screen's name when nothing was started, which reads better than a
     * NullPointerException on getComponent.
     */
    private static void assertOpens(Activity from, Class<?> screen) {
        Intent intent = next(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text exactly equals text;
     * contentEquals also matches styled CharSequence text. Returns false when no view matches.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // The app starts DI, localises contexts, and records crashes before handing them on.
    @Test
    public void appStartResolvesDependenciesLocalisesAndRecordsCrashes() {
        assertTrue(KoinRegistry.get(AdController.class) instanceof AdController);
        // Two lookups yield the same object, so VoiceRepository is held as a single instance
        // rather than built per request.
        assertSame(KoinRegistry.get(VoiceRepository.class), KoinRegistry.get(VoiceRepository.class));
        assertTrue(KoinRegistry.get(MainViewModel.class) instanceof MainViewModel);

        // commit writes synchronously. The preference is written after start, yet the application
        // context returns Spanish, so the saved language is applied when strings are resolved, not
        // only at start.
        prefs(AppPrefs.APP_FILE).edit().putString(AppPrefs.KEY_LANGUAGE, "es").commit();
        assertEquals("Detección de aplausos", app.getApplicationContext().getString(R.string.clap_mode));

        List<Throwable> handedOn = new ArrayList<>();
        // The container is stopped first because onCreate starts it again. The recording handler
        // is installed before onCreate so the app's handler finds it as the previous handler to
        // pass crashes on to.
        KoinRegistry.stop();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        app.onCreate();
        RuntimeException crash = new RuntimeException("boom");
        // The handler installed by onCreate must log the throwable under the FirebaseCrashlytics
        // tag and hand the very same object on, exactly once.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), handedOn);
        assertSame(crash, ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).throwable);
    }

    // The splash plays its loader while resumed, then routes on and finishes.
    @Test
    public void splashRoutesToLanguagesOnFirstRunAndToMainOnceIntroSeen() {
        ActivityController<SplashScreenActivity> first = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Robolectric leaves the window hidden, and Lottie holds its play until shown: show it as the system does.
        first.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle(20);
        LottieAnimationView loader = first.get().findViewById(R.id.splash_loader);
        // Pausing and resuming runs the resume path, which starts the loader; the pause that
        // follows must stop it.
        first.pause().resume();
        assertTrue(loader.isAnimating());
        first.pause();
        assertFalse(loader.isAnimating());
        first.resume();
        // 6000 ms covers the splash delay. With no intro_pref flag it routes to Languages; once
        // is_intro_seen is true it routes to Main.
        idle(6000);
        assertOpens(first.get(), LanguagesActivity.class);
        assertTrue(first.get().isFinishing());

        prefs("intro_pref").edit().putBoolean("is_intro_seen", true).commit();
        SplashScreenActivity second = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(6000);
        assertOpens(second, MainActivity.class);
        assertTrue(second.isFinishing());
    }

    // Pick Spanish and Next: the language is saved, Intro opens in Spanish, and so does Main.
    @Test
    public void languagesPickSpanishThenNextSavesAppliesAndOpensIntro() {
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        // With no saved language, English is the checked default.
        assertTrue(((RadioButton) languages.findViewById(R.id.langEnglish)).isChecked());
        languages.findViewById(R.id.langSpanish).performClick();
        languages.findViewById(R.id.languageNext).performClick();
        idle(100);

        // getAppLanguage returns a Locale, so only its language code is compared.
        assertEquals("es", new AppPrefs(languages).getAppLanguage().getLanguage());
        assertOpens(languages, IntroScreensActivity.class);
        IntroScreensActivity intro = Robolectric.buildActivity(IntroScreensActivity.class).setup().get();
        idle(100);
        // A freshly built Intro shows Spanish text, so every activity created after the save takes
        // on the saved language.
        assertTrue(showsText(intro.getWindow().getDecorView(), "Aplaude para encontrar tu teléfono"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(showsText(main.getWindow().getDecorView(), "Detección de aplausos"));
    }

    // The intro's button advances a page; on the last page it marks the intro seen and opens Main.
    @Test
    public void introAdvancesThreePagesThenMarksSeenAndOpensMain() {
        IntroScreensActivity intro = Robolectric.buildActivity(IntroScreensActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.introPager);
        // Two clicks move the pager from page 0 to 2 with nothing started; only the click on the
        // last page writes the flag and opens Main.
        assertEquals(3, pager.getAdapter().getItemCount());
        View skip = intro.findViewById(R.id.btnSkip);
        skip.performClick();
        skip.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertNull(next(intro));
        skip.performClick();
        assertTrue(prefs("intro_pref").getBoolean("is_intro_seen", false));
        assertOpens(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    // How-to-use shows titled tabs over its pager; back closes it.
    @Test
    public void howToUseShowsTitledTabsAndBackCloses() {
        HowToUseActivity howTo = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        TabLayout tabs = howTo.findViewById(R.id.tabLayout);
        ViewPager pager = howTo.findViewById(R.id.howToUsePager);
        // One tab per pager page. Selecting tab 1 moving the pager to 1 shows the two are linked.
        assertEquals(pager.getAdapter().getCount(), tabs.getTabCount());
        assertEquals(howTo.getString(R.string.clap_mode), tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        howTo.findViewById(R.id.backButton).performClick();
        assertTrue(howTo.isFinishing());
    }

    // Exit quits or stays; the tiles open the sound's detail, "more" the sound list.
    @Test
    public void exitChoicesQuitStayOrOpenSounds() {
        // Parallel arrays: each tile id and the selected_position extra its click must carry, e.g.
        // the "Six" tile carries 6. A fresh ExitActivity is built per tile because each click
        // finishes the screen.
        int[] tiles = {R.id.tileSoundSixImage, R.id.tileSoundOneImage, R.id.tileSoundTwoImage};
        int[] positions = {6, 1, 2};
        for (int i = 0; i < tiles.length; i++) {
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
            exit.findViewById(tiles[i]).performClick();
            Intent intent = next(exit);
            assertEquals(SoundDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(positions[i], intent.getIntExtra("selected_position", -1));
            assertTrue(exit.isFinishing());
        }
        ExitActivity more = Robolectric.buildActivity(ExitActivity.class).setup().get();
        more.findViewById(R.id.moreSoundsLayout).performClick();
        assertOpens(more, SoundListActivity.class);
        // Exit and Cancel both finish the screen without starting another.
        for (int button : new int[] {R.id.btnExit, R.id.btnCancel}) {
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
            exit.findViewById(button).performClick();
            assertTrue(exit.isFinishing());
            assertNull(next(exit));
        }
    }

    // The selected sound's tile is highlighted.
    @Test
    public void exitHighlightsTheSelectedSoundTile() {
        // With stored position 1, only tile one uses the selected text colour and the
        // exit_tile_selected background; tiles six and two keep the normal look.
        prefs("my_prefs").edit().putInt("selected_position_key", 1).commit();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        int selected = exit.getColor(R.color.exit_selected_text);
        assertEquals(selected, ((TextView) exit.findViewById(R.id.tileSoundOneLabel)).getCurrentTextColor());
        assertNotEquals(selected, ((TextView) exit.findViewById(R.id.tileSoundSixLabel)).getCurrentTextColor());
        assertEquals(R.drawable.exit_tile_selected,
                shadowOf(exit.findViewById(R.id.tileSoundOneImage).getBackground()).getCreatedFromResId());
        assertNotEquals(R.drawable.exit_tile_selected,
                shadowOf(exit.findViewById(R.id.tileSoundTwoImage).getBackground()).getCreatedFromResId());
    }

    // An uncaught exception on a worker thread opens the report screen with its class and
    // stack trace; back closes it.
    @Test
    public void uncaughtExceptionOpensReportWithTitleAndMessageAndBackCloses() throws Exception {
        // The test installs no handler here, so the app's default handler deals with the crash;
        // join waits until it has run.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("It broke");
        });
        worker.start();
        worker.join();
        // The report is started from the application context, so its intent is queued on the
        // application's shadow and needs FLAG_ACTIVITY_NEW_TASK, since no activity task is
        // available there.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The screen is built with the captured intent so it reads the exception details from its
        // extras.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        assertEquals("java.lang.IllegalStateException", ((TextView) report.findViewById(R.id.title)).getText().toString());
        String message = ((TextView) report.findViewById(R.id.message)).getText().toString();
        assertTrue(message.startsWith("java.lang.IllegalStateException: It broke"));
        report.findViewById(R.id.backButton).performClick();
        assertTrue(report.isFinishing());
    }

    // Rules: the watchdog logs only a stalled main looper.
    @Test
    public void watchdogLogsOnlyWhenTheMainLooperStalls() throws Exception {
        // Because maxDelay is 100, stallLogged can pick out this worker's warning. The main looper
        // runs only when idled, so during the 300 ms sleep anything the worker posts to the
        // handler stays pending past maxDelay and must be logged.
        LatencyConfig config = new LatencyConfig();
        config.initialDelay = 1;
        config.maxDelay = 100;
        config.handler = new Handler(Looper.getMainLooper());
        Thread watchdog = new Thread(new LatencyWorker(config, 0));
        watchdog.start();
        Thread.sleep(300);
        assertTrue(stallLogged());
        // Idling and sleeping in 10 ms steps keeps the looper running posted work promptly. The
        // first 200 ms lets the worker recover; logs are then cleared and a further 300 ms must
        // produce no stall warning.
        for (int i = 0; i < 20; i++) {
            idle(10);
            Thread.sleep(10);
        }
        ShadowLog.clear();
        for (int i = 0; i < 30; i++) {
            idle(10);
            Thread.sleep(10);
        }
        // The bounded join keeps a stuck worker from hanging the test; isAlive then shows the
        // worker exits on interrupt.
        watchdog.interrupt();
        watchdog.join(1000);
        assertFalse(stallLogged());
        assertFalse(watchdog.isAlive());
    }

    // Only this watchdog's warnings: the watchdogs of earlier tests' application starts log under the same tag.
    private static boolean stallLogged() {
        return ShadowLog.getLogsForTag("LatencyWorker").stream().anyMatch(log -> log.msg.contains("within 100 ms"));
    }

    // Rules: the saved language decides the context language, and Next once the intro is seen
    // returns to Main without Intro and without the interstitial; DI resolves nothing before start.
    @Test
    public void languageAndRoutingRules() {
        // With nothing saved, the saved language defaults to English.
        assertEquals("en", AppPrefs.savedLanguage(app).getLanguage());
        prefs(AppPrefs.APP_FILE).edit().putString(AppPrefs.KEY_LANGUAGE, "ko").commit();
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        // With "ko" saved, the picker checks Korean and the activity's own configuration locale is
        // Korean.
        assertTrue(((RadioButton) languages.findViewById(R.id.langKorean)).isChecked());
        assertEquals("ko", languages.getResources().getConfiguration().getLocales().get(0).getLanguage());

        prefs("intro_pref").edit().putBoolean("is_intro_seen", true).commit();
        languages.findViewById(R.id.languageNext).performClick();
        idle(100);
        // With the intro seen, Next starts nothing and only finishes, and it clears the
        // interstitial flag.
        assertNull(next(languages));
        assertTrue(languages.isFinishing());
        assertFalse(MainActivity.showInterstitial);

        KoinRegistry.stop();
        // After stop, any lookup throws IllegalStateException; the AssertionError fires only if a
        // lookup succeeds.
        try {
            KoinRegistry.get(AdController.class);
            throw new AssertionError("resolved before DI started");
        } catch (IllegalStateException expected) {
            // the container is gone after stop
        }
    }
}
