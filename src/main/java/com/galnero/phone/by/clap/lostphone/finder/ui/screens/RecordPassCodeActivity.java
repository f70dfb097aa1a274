/*
 * Lets the user set a spoken passcode. It binds the layout by hand, creates a SpeechRecognizer
 * that reports to this activity, and shows the stored passcode, which defaults to "Hello". The
 * stored voice locale chooses one of five hint texts and is placed into the recognizer intent by
 * setRecognizerLanguage. The back button, the save button and the mic layout each get a
 * RecordPassCodeClickListener with its own index. onResults writes the top recognised phrase into
 * the passcode text. Each visit also advances a shared interstitial counter, and onDestroy
 * releases the recognizer and cancels any countdown timer.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import databinding.ActivityBinding;

import interstitial.AdHandler;

import app.ads.AdEventCallback;

import app.download.ResultHandler;

import app.listeners.RecordPassCodeClickListener;
import app.listeners.RecordPasscodeTimer;

import app.ui.AppPrefs;

import ads.AdUtils;

import androidx.viewbinding.ViewBindings;

import com.galnero.phone.by.clap.lostphone.finder.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Z;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Of the RecognitionListener callbacks, only onResults does any work; the rest are empty.
 */
public final class RecordPassCodeActivity extends AppCompatActivity implements RecognitionListener {
    public static final int DEFAULT_VALUE;
    public static int classMarker;
    public static int defaultIndex;
    /**
     * Created in onCreate, given this activity as listener only when recognition is available, and
     * destroyed in onDestroy.
     */
    public SpeechRecognizer speechRecognizer;
    public RecordPasscodeTimer countDownTimer;
    public boolean listening;
    public ActivityBinding binding;
    /**
     * Built by setRecognizerLanguage; it stays null when no voice locale is stored.
     */
    public Intent recognizerIntent;
    /**
     * Two AppPrefs are built with different integer arguments. languageHelper supplies the voice
     * locale, and sharedPreferencesHelper supplies the stored passcode.
     */
    public AppPrefs languageHelper;
    public AppPrefs sharedPreferencesHelper;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_record_pass_code, null, false);
        // i holds the id of the view currently being checked, so the exception at the end names
        // the first missing view. For example, if btnSave is found but howToUseHint is not, i is
        // R.id.howToUseHint when the chain falls through.
        int i = R.id.btnSave;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnSave);
        if (appCompatButton != null) {
            i = R.id.howToUseHint;
            // This view is only checked for presence and is not kept in the binding, like the
            // RelativeLayout checked a few lines below.
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.howToUseHint) != null) {
                i = 2131296743;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296743);
                if (textView != null) {
                    i = 2131296746;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296746);
                    if (imageView != null) {
                        i = 2131296763;
                        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131296763) != null) {
                            i = 2131296791;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131296791);
                            if (relativeLayout != null) {
                                i = 2131296907;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296907);
                                if (textView2 != null) {
                                    i = 2131296908;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131296908);
                                    if (textView3 != null) {
                                        i = 2131296909;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131296909);
                                        if (textView4 != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            // The binding holds the root and the seven views found
                                            // above; every later UI access goes through it.
                                            this.binding = new ActivityBinding(constraintLayout, appCompatButton, textView, imageView, relativeLayout, textView2, textView3, textView4);
                                            this.setContentView(constraintLayout);
                                            this.languageHelper = new AppPrefs(this, 4);
                                            this.sharedPreferencesHelper = new AppPrefs(this, 5);
                                            // The recognizer is created before the availability
                                            // check. When recognition is unavailable, finish()
                                            // does not return, so the rest of the setup still runs
                                            // for this instance.
                                            this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
                                            if (SpeechRecognizer.isRecognitionAvailable(this)) {
                                                SpeechRecognizer speechRecognizer = this.speechRecognizer;
                                                if (speechRecognizer != null) {
                                                    speechRecognizer.setRecognitionListener((RecognitionListener) this);
                                                }
                                            } else {
                                                this.finish();
                                            }
                                            // The recognizer intent is only built when a voice
                                            // locale is stored.
                                            AppPrefs appPrefs = this.languageHelper;
                                            if (appPrefs != null) {
                                                String string = appPrefs.getVoiceLocale();
                                                if (string != null) {
                                                    this.setRecognizerLanguage(string);
                                                }
                                            }
                                            // Locales "en", "es", "hi", "ja" and "ko" each pick a
                                            // matching hint string. Any other or missing locale
                                            // leaves the layout's own hint text in place.
                                            AppPrefs appPrefs2 = this.languageHelper;
                                            if (Intrinsics.areEqual(appPrefs2 != null ? appPrefs2.getVoiceLocale() : null, "en")) {
                                                ActivityBinding activityBinding = this.binding;
                                                if (activityBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                String string2 = this.getResources().getString(R.string.speak_tap_and_speak_to_set_text);
                                                activityBinding.hintText.setText(string2);
                                            } else {
                                                AppPrefs appPrefs3 = this.languageHelper;
                                                if (Intrinsics.areEqual(appPrefs3 != null ? appPrefs3.getVoiceLocale() : null, "es")) {
                                                    ActivityBinding activityBinding2 = this.binding;
                                                    if (activityBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    String string3 = this.getResources().getString(R.string.speak_espa_ol_tap_and_speak_to_set_text);
                                                    activityBinding2.hintText.setText(string3);
                                                } else {
                                                    AppPrefs appPrefs4 = this.languageHelper;
                                                    if (Intrinsics.areEqual(appPrefs4 != null ? appPrefs4.getVoiceLocale() : null, "hi")) {
                                                        ActivityBinding activityBinding3 = this.binding;
                                                        if (activityBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        String string4 = this.getResources().getString(R.string.speak_tap_and_speak_to_set_text_hi);
                                                        activityBinding3.hintText.setText(string4);
                                                    } else {
                                                        AppPrefs appPrefs5 = this.languageHelper;
                                                        if (Intrinsics.areEqual(appPrefs5 != null ? appPrefs5.getVoiceLocale() : null, "ja")) {
                                                            ActivityBinding activityBinding4 = this.binding;
                                                            if (activityBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            String string5 = this.getResources().getString(R.string.speak_japanese_tap_and_speak_to_set_text);
                                                            activityBinding4.hintText.setText(string5);
                                                        } else {
                                                            AppPrefs appPrefs6 = this.languageHelper;
                                                            if (Intrinsics.areEqual(appPrefs6 != null ? appPrefs6.getVoiceLocale() : null, "ko")) {
                                                                ActivityBinding activityBinding5 = this.binding;
                                                                if (activityBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                String string6 = this.getResources().getString(R.string.speak_korean_tap_and_speak_to_set_text);
                                                                activityBinding5.hintText.setText(string6);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            ActivityBinding activityBinding6 = this.binding;
                                            if (activityBinding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            AppPrefs appPrefs7 = this.sharedPreferencesHelper;
                                            // The stored passcode falls back to "Hello" when the
                                            // key is absent. It would be null only if the helper
                                            // were null, and the helper is assigned a few lines
                                            // above.
                                            String string7 = appPrefs7 != null
                                                    ? ((SharedPreferences) appPrefs7.prefs).getString("voice_passcode", "Hello")
                                                    : null;
                                            activityBinding6.passcodeText.setText(string7);
                                            ActivityBinding activityBinding7 = this.binding;
                                            if (activityBinding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The index given to each RecordPassCodeClickListener
                                            // selects its action: 0 for back, 1 for save and 2 for
                                            // the mic layout.
                                            RecordPassCodeClickListener recordPassCodeClickListener = new RecordPassCodeClickListener(this, 0);
                                            activityBinding7.backButton.setOnClickListener(recordPassCodeClickListener);
                                            ActivityBinding activityBinding9 = this.binding;
                                            if (activityBinding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RecordPassCodeClickListener recordPassCodeClickListener2 = new RecordPassCodeClickListener(this, 1);
                                            activityBinding9.saveButton.setOnClickListener(recordPassCodeClickListener2);
                                            ActivityBinding activityBinding10 = this.binding;
                                            if (activityBinding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RecordPassCodeClickListener recordPassCodeClickListener3 = new RecordPassCodeClickListener(this, 2);
                                            activityBinding10.micLayout.setOnClickListener(recordPassCodeClickListener3);
                                            // Passed through AdEventCallback to the interstitial,
                                            // so it runs on that ad's events rather than straight
                                            // away.
                                            ResultHandler rateClickListener = new ResultHandler(28, this);
                                            // the interstitial is shown when the counter reaches the threshold, which then moves three ahead
                                            int i2 = AdUtils.counter + 1;
                                            AdUtils.counter = i2;
                                            int i3 = AdUtils.threshold;
                                            if (i2 == i3) {
                                                AdUtils.threshold = i3 + 3;
                                                AdHandler adHandler = AdUtils.adHandler;
                                                if (adHandler != null) {
                                                    adHandler.setCallback(new AdEventCallback(2, rateClickListener));
                                                    AdHandler adHandler2 = AdUtils.adHandler;
                                                    if (adHandler2 != null) {
                                                        adHandler2.show(this);
                                                    }
                                                } else {
                                                    String string8 = this.getString(R.string.test_ad_id);
                                                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                                                    AdUtils.loadInterstitial(this, string8, new Z(6));
                                                }
                                            }
                                            // Normal exit. Reaching the throw below means one of
                                            // the required views was missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails fast with the resource name of the missing view, as held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, and the recognizer is destroyed after it.
        super.onDestroy();
        // Only IllegalArgumentException is caught here; any other exception from destroy still
        // propagates.
        try {
            SpeechRecognizer speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (IllegalArgumentException ignored) {

        }
        // The timer is cancelled, if one was set, so it cannot fire on a destroyed screen.
        RecordPasscodeTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {

    }

    @Override
    public final void onPartialResults(Bundle partialResults) {

    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onResults(Bundle results) {
        // "results_recognition" is the key under which SpeechRecognizer delivers its candidate
        // phrases, with the most likely one first.
        ArrayList<String> listStringArrayList = results != null ? results.getStringArrayList("results_recognition") : null;
        // A null bundle or an empty list leaves the passcode text unchanged. Otherwise only the
        // first candidate is used; for example, from ["hello phone", "hello fone"] the text
        // becomes "hello phone".
        if (listStringArrayList != null && !listStringArrayList.isEmpty()) {
            ActivityBinding activityBinding = this.binding;
            // The binding is null only if onCreate did not finish binding, and then this throws.
            if (activityBinding != null) {
                activityBinding.passcodeText.setText((CharSequence) listStringArrayList.get(0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {

    }

    /**
     * Each call replaces recognizerIntent with a new intent. It carries the language code, the
     * free-form language model and a limit of 3 results, although onResults reads only the first.
     */
    public final void setRecognizerLanguage(String languageCode) {
        this.recognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        Intent intent = this.recognizerIntent;
        if (intent != null) {
            intent.putExtra("android.speech.extra.LANGUAGE", languageCode);
        }
        Intent intent2 = this.recognizerIntent;
        if (intent2 != null) {
            intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        }
        Intent intent3 = this.recognizerIntent;
        if (intent3 != null) {
            intent3.putExtra("android.speech.extra.MAX_RESULTS", 3);
        }
    }
}
