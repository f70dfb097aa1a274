/*
 * Opens the sound list, sound detail, settings, create-passcode, record-passcode and
 * typed-passcode screens under Robolectric. It clicks their views and checks what they store in
 * shared preferences, which screens they start, and what the shadow media, audio, speech and
 * text-to-speech services report. Screens are built through open or detailScreen, which also idle
 * the main looper so posted work finishes before the asserts. Stored values are read back through
 * AdController, AppPrefs and SoundTimerOption, or straight from the passcode_pref file. tearDown
 * stops the registry and puts the AdUtils static fields back, so values one test changes do not
 * reach the next.
 */
package com.galnero.phone.by.clap.lostphone.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdUtils;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AdController;
import app.ui.AppPrefs;
import com.galnero.phone.by.clap.lostphone.finder.customviews.CircularSeekBar;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.CreatePasscodeActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.LanguagesActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.RecordPassCodeActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SettingsActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundListActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.TexttoVoiceActivity;
import dicontext.KoinRegistry;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import repository.VoiceRepository;
import timer.SoundTimerOption;

/** The sound list and detail, settings, and the three passcode screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        KoinRegistry.stop();
        // Counter back to 0, threshold back to 3, and no handler: the values these tests start
        // from.
        AdUtils.counter = 0;
        AdUtils.threshold = 3;
        AdUtils.adHandler = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start, resume and visible; the idle then runs
        // anything those callbacks posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    private ActivityController<SoundDetailActivity> detailScreen(int position) {
        // Every media source reports 1000 ms with no preparation delay, so the preview player
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // selected_position picks the catalogue entry, the same extra the list screen sends.
        Intent intent = new Intent(app, SoundDetailActivity.class).putExtra("selected_position", position);
        ActivityController<SoundDetailActivity> screen = Robolectric.buildActivity(SoundDetailActivity.class, intent).setup();
        idle();
        return screen;
    }

    private SoundDetailActivity openDetail(int position) {
        return detailScreen(position).get();
    }

    /** Waits for work that the screen runs on a background thread, running the main looper meanwhile. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about 2 s, idling the main looper each round so results
        // posted by the background thread are applied. The final assert fails the test if time
        // runs out.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private SharedPreferences passcodePrefs() {
        return app.getSharedPreferences("passcode_pref", Context.MODE_PRIVATE);
    }

    private void storeVoiceLanguage(String code) {
        // The voice language file that the record and typed-passcode screens read.
        app.getSharedPreferences("voice_language_pref", Context.MODE_PRIVATE).edit().putString("voice_locale", code).commit();
    }

    @Test
    public void soundListShowsCatalogueMarksSavedSoundAndTapOpensDetail() {
        // Saved alarm sound at position 5, which the list must mark as selected.
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putInt("selected_position_key", 5).commit();
        SoundListActivity activity = open(SoundListActivity.class);
        RecyclerView list = activity.findViewById(R.id.sound_list);
        assertEquals(VoiceRepository.getSounds().size(), list.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create row views;
        // without it getChildAt returns null. Rows 0 to 5 must fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Child index equals adapter position here because a fresh layout starts at the top of the
        // list.
        assertTrue(list.getChildAt(5).isSelected());
        assertTrue(!list.getChildAt(0).isSelected());
        // Tapping row 2 must open the detail screen with selected_position 2.
        list.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("selected_position", -1));
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void soundDetailShowsSoundAndPreviewPlaysAndPauses() throws Exception {
        ActivityController<SoundDetailActivity> screen = detailScreen(2);
        SoundDetailActivity activity = screen.get();
        assertEquals(app.getString(VoiceRepository.getSounds().get(2).nameRes),
                ((TextView) activity.findViewById(R.id.tvSoundName)).getText().toString());
        assertEquals(VoiceRepository.getSounds().get(2).iconRes,
                shadowOf(((ImageView) activity.findViewById(R.id.soundIcon)).getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.backButton).performClick();
        // The backButton view toggles the preview: the first click starts playback and the second
        // pauses it.
        waitFor(() -> activity.mediaPlayer.isPlaying());
        activity.findViewById(R.id.backButton).performClick();
        waitFor(() -> !activity.mediaPlayer.isPlaying());
        screen.destroy();
        // END shows that the player was released when the screen was destroyed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void soundDetailVolumeDialAndButtonsSetMusicVolume() throws Exception {
        SoundDetailActivity activity = openDetail(0);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The maximum comes from the shadow audio manager, so the expected levels are derived from
        // it rather than hard-coded.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        CircularSeekBar dial = activity.findViewById(R.id.circularSeekBar);
        dial.layout(0, 0, 400, 240);
        long now = SystemClock.uptimeMillis();
        // Centre (200, 120), ring radius 80: a touch at 45 degrees up-right is three quarters of the dial.
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 256.6f, 63.4f, 0));
        // Three quarters with integer division; for example, a maximum of 15 gives 11.
        waitFor(() -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == max * 3 / 4);
        activity.findViewById(R.id.previousButton).performClick();
        // Each button sets an absolute level rather than a step: previousButton goes from three
        // quarters straight to the maximum, and nextButton from the maximum straight to 0.
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void soundDetailStoresDurationAndHighlightsItOnReopen() {
        SoundDetailActivity activity = openDetail(0);
        activity.findViewById(R.id.oneMinuteOption).performClick();
        // oneMinuteOption stores 60 000 ms, read back through SoundTimerOption.
        assertEquals(60000, new SoundTimerOption(app).duration());
        // A freshly built second screen must show the stored duration in white text and the other
        // options in another colour.
        SoundDetailActivity reopened = openDetail(0);
        int white = app.getColor(R.color.white);
        assertEquals(white, ((TextView) reopened.findViewById(R.id.oneMinuteOption)).getCurrentTextColor());
        assertTrue(white != ((TextView) reopened.findViewById(R.id.foreverOption)).getCurrentTextColor());
    }

    @Test
    public void soundDetailFlashSwitchStoresFlashEnabled() {
        SoundDetailActivity activity = openDetail(0);
        // Reads the stored flag first, so the test holds whichever value was stored before.
        boolean before = new AdController(app).isFlashEnabled();
        activity.findViewById(R.id.flashSwitch).performClick();
        assertEquals(!before, new AdController(app).isFlashEnabled());
    }

    @Test
    public void soundDetailUseThisSoundStoresAlarmSound() {
        SoundDetailActivity activity = openDetail(4);
        // ttsTestButton stores this screen's position 4 as the alarm sound.
        activity.findViewById(R.id.ttsTestButton).performClick();
        assertEquals(4, new AdController(app).getPosition());
    }

    @Test
    public void settingsRestoresAndStoresDetectionOptions() {
        // Stored values the screen must restore; 600 is the interval that shows as medium speed.
        new AdController(app).editor.putBoolean("vibration_enabled", false).putBoolean("flash_enabled", true)
                .putInt("flashspeed", 600).putBoolean("all_time_enabled", false).commit();
        SettingsActivity activity = open(SettingsActivity.class);
        assertFalse(activity.binding.switchVibration.isChecked());
        assertTrue(activity.binding.switchFlash.isChecked());
        assertTrue(activity.binding.radioSpeedMedium.isChecked());
        assertTrue(activity.binding.radioAllTimeOff.isChecked());
        activity.binding.switchVibration.performClick();
        activity.binding.switchFlash.performClick();
        activity.binding.radioSpeedSlow.performClick();
        activity.binding.radioAllTimeOn.performClick();
        AdController stored = new AdController(app);
        assertTrue(stored.isVibrationEnabled());
        assertFalse(stored.isFlashEnabled());
        // Slow stores 1200 and fast 300, so the three speeds map to 1200, 600 and 300 ms.
        assertEquals(1200, stored.getToneInterval());
        assertTrue(stored.isActiveWhenUnlocked());
        activity.binding.radioSpeedFast.performClick();
        assertEquals(300, new AdController(app).getToneInterval());
    }

    @Test
    public void settingsRowsOpenLanguagesFeedbackAndLinks() throws Exception {
        SettingsActivity activity = open(SettingsActivity.class);
        activity.binding.rowLanguage.performClick();
        assertEquals(LanguagesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.rowFeedback.performClick();
        // The feedback row starts an intent that carries, in EXTRA_INTENT, a send intent typed as
        // email.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        activity.binding.rowRate.performClick();
        // The rate row opens a store details URI for an app id.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("market://details?id="));
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        // A browser component with an https VIEW filter is registered so the privacy link has an
        // activity to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, links);
        activity.binding.rowPrivacy.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void createPasscodeOptionsOpenRecordAndType() {
        CreatePasscodeActivity first = open(CreatePasscodeActivity.class);
        // option1 opens recording and finishes this screen; option2 opens typing.
        first.binding.option1.performClick();
        assertEquals(RecordPassCodeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        CreatePasscodeActivity second = open(CreatePasscodeActivity.class);
        second.binding.option2.performClick();
        assertEquals(TexttoVoiceActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    private RecordPassCodeActivity openRecord() throws Exception {
        // Registers a service for RecognitionService.SERVICE_INTERFACE so speech recognition
        // resolves for the screen.
        ComponentName service = new ComponentName("com.example.speech", "com.example.speech.RecognitionService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        return open(RecordPassCodeActivity.class);
    }

    private static void speak(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        // Delivers the bundle to the recognizer created last, the one the screen listens with.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    @Test
    public void recordPasscodeListensInVoiceLanguageAndSavesSpokenText() throws Exception {
        // The stored es must reach the recognizer as EXTRA_LANGUAGE.
        storeVoiceLanguage("es");
        RecordPassCodeActivity activity = openRecord();
        assertFalse(activity.isFinishing());
        // backButton starts listening, so the recognizer intent is read after the click.
        activity.binding.backButton.performClick();
        Intent listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        assertEquals("es", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        speak("open sesame");
        // Five seconds of main-looper time let any delayed change to the listening state run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(activity.listening);
        activity.binding.saveButton.performClick();
        assertEquals("open sesame", passcodePrefs().getString("voice_passcode", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordPasscodeLanguageDialogStoresLanguageAndSwitchesRecognizer() throws Exception {
        RecordPassCodeActivity activity = openRecord();
        activity.binding.micLayout.performClick();
        // The dialog opened by micLayout; the Japanese option is chosen and then confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioButtonJa)).setChecked(true);
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("ja", new AppPrefs(app, 4).getVoiceLocale());
        // Listening again after the change must use the new language.
        activity.binding.backButton.performClick();
        Intent listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        assertEquals("ja", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void typePasscodeShowsSpeaksAndSavesText() {
        storeVoiceLanguage("es");
        passcodePrefs().edit().putString("voice_passcode", "find me").commit();
        // Built without an intent; the screen must fill its input with the stored passcode.
        ActivityController<TexttoVoiceActivity> screen = Robolectric.buildActivity(TexttoVoiceActivity.class).setup();
        TexttoVoiceActivity activity = screen.get();
        assertEquals("find me", activity.binding.passcodeInput.getText().toString());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine does not call onInit itself, so success is reported here. After that,
        // the stored es must show as Spanish for Spain.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("es", "ES"), shadowOf(tts).getCurrentLanguage());
        activity.binding.firstButton.performClick();
        assertEquals("find me", shadowOf(tts).getLastSpokenText());
        activity.binding.optionLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioButtonJa)).setChecked(true);
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("ja", new AppPrefs(app, 4).getVoiceLocale());
        // The same engine instance switches to Japanese after the dialog choice.
        assertEquals(Locale.JAPANESE, shadowOf(tts).getCurrentLanguage());
        activity.binding.passcodeInput.setText("open sesame");
        activity.binding.secondButton.performClick();
        assertEquals("open sesame", passcodePrefs().getString("voice_passcode", null));
        assertTrue(activity.isFinishing());
        screen.destroy();
        // Destroying the screen must shut the engine down.
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void emptyPasscodesAndUnopenableLinksOnlyShowToasts() throws Exception {
        // The string resource that each empty-passcode case below must show as a toast.
        String empty = app.getString(2131820838);
        RecordPassCodeActivity record = openRecord();
        // An empty recognition result leaves nothing to save.
        speak("");
        record.binding.saveButton.performClick();
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());

        TexttoVoiceActivity type = open(TexttoVoiceActivity.class);
        type.binding.passcodeInput.setText("");
        // Reset before each click so a toast from an earlier step cannot satisfy the check.
        ShadowToast.reset();
        type.binding.firstButton.performClick();
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        // Nothing is spoken for empty text.
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        ShadowToast.reset();
        type.binding.secondButton.performClick();
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        assertFalse(type.isFinishing());
        // None of the empty attempts saved a passcode.
        assertNull(passcodePrefs().getString("voice_passcode", null));

        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the rate and privacy rows take their failure path and show a toast.
        shadowOf(app).checkActivities(true);
        SettingsActivity settings = open(SettingsActivity.class);
        ShadowToast.reset();
        settings.binding.rowRate.performClick();
        assertEquals("No App to Perform Above Action", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        settings.binding.rowPrivacy.performClick();
        assertEquals("No App to Perform Above Action", ShadowToast.getTextOfLatestToast());
    }
}
