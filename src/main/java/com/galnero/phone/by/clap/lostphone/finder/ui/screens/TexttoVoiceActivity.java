/*
 * Edits a saved phrase and drives a TextToSpeech engine. onCreate inflates the layout and checks
 * its views. It then picks a prompt string and a speech locale from the stored voice language, and
 * fills the input from the saved voice_passcode value. It wires three controls to
 * VoiceOptionClickListener. It also advances a visit counter held in AdUtils and, when the counter
 * hits its threshold, shows an interstitial or starts loading one. The engine created here is shut
 * down in onDestroy.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Z;

import com.galnero.phone.by.clap.lostphone.finder.R;

import java.util.Locale;

import interstitial.AdHandler;

import app.ads.AdEventCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityBinding;

import ads.AdUtils;

import app.listeners.TtsInitListener;
import app.listeners.VoiceOptionClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppPrefs;

import app.version.Dispatcher;

import androidx.viewbinding.ViewBindings;

public final class TexttoVoiceActivity extends AppCompatActivity {
    public static int INITIAL_STATE;
    public static int classMarker;

    public ActivityBinding binding;

    public AppPrefs languagePrefs;

    public AppPrefs passcodePrefs;
    /**
     * Created in onCreate with an init listener that holds this activity, and released in
     * onDestroy.
     */
    public TextToSpeech textToSpeech;
    /**
     * Starts as Locale.US from the constructor. A stored language outside en, es, hi, ja and ko,
     * or a null one, keeps US and leaves the prompt text as the layout set it.
     */
    public Locale speechLocale;

    public TexttoVoiceActivity() {
        Locale US = Locale.US;
        speechLocale = US;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The result is cast to ConstraintLayout below, so the root of
        // this layout must be one.
        View view = getLayoutInflater().inflate(2131492905, null, false);
        int id;
        // Every required child is looked up in turn; the first missing one falls through to the throw below
        lookup:
        {
            id = 2131296378;
            AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (firstButton == null) break lookup;
            id = 2131296380;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (secondButton == null) break lookup;
            id = 2131296494;
            EditText passcodeInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (passcodeInput == null) break lookup;
            id = 2131296539;
            // Checked only for presence. This view is not passed to the binding.
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296791;
            RelativeLayout optionLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (optionLayout == null) break lookup;
            id = 2131296909;
            TextView promptText = (TextView) ViewBindings.findChildViewById(view, id);
            if (promptText == null) break lookup;

            ConstraintLayout root = (ConstraintLayout) view;
            // Views are passed by position and the two buttons share a type, so this order must
            // match the ActivityBinding constructor.
            this.binding = new ActivityBinding(root, firstButton, secondButton, passcodeInput, optionLayout, promptText);
            setContentView(root);

            // Two AppPrefs built with different second arguments. The first supplies the voice
            // language, and the second has its prefs read as SharedPreferences for the passcode.
            languagePrefs = new AppPrefs(this, 4);
            passcodePrefs = new AppPrefs(this, 5);
            // Each branch reads getVoiceLocale again. areEqual is null-safe, so a null value
            // matches no branch. For example, a stored "hi" sets the Hindi prompt and Locale
            // hi-IN.
            if (Intrinsics.areEqual(languagePrefs != null ? languagePrefs.getVoiceLocale() : null, "en")) {
                String text = getResources().getString(R.string.enter_text_here);
                binding.promptText.setText(text);
                speechLocale = Locale.US;
            } else if (Intrinsics.areEqual(
                    languagePrefs != null ? languagePrefs.getVoiceLocale() : null, "es")) {
                String s = getResources().getString(R.string.enter_text_here_spanish);
                binding.promptText.setText(s);
                speechLocale = new Locale("es", "ES");
            } else if (Intrinsics.areEqual(
                    languagePrefs != null ? languagePrefs.getVoiceLocale() : null, "hi")) {
                String s = getResources().getString(R.string.enter_text_here_hindi);
                binding.promptText.setText(s);
                speechLocale = new Locale("hi", "IN");
            } else if (Intrinsics.areEqual(
                    languagePrefs != null ? languagePrefs.getVoiceLocale() : null, "ja")) {
                String s = getResources().getString(R.string.enter_text_here_japanese);
                binding.promptText.setText(s);
                // Japanese and Korean use language-only locales with no country, unlike es-ES and
                // hi-IN.
                speechLocale = Locale.JAPANESE;
            } else if (Intrinsics.areEqual(
                    languagePrefs != null ? languagePrefs.getVoiceLocale() : null, "ko")) {
                String s = getResources().getString(R.string.enter_text_here_korean);
                binding.promptText.setText(s);
                speechLocale = Locale.KOREAN;
            }


            // Built with the application context, but its init listener holds this activity, so
            // onDestroy shuts the engine down. speechLocale has already been chosen by this point.
            textToSpeech = new TextToSpeech(
                    getApplicationContext(), new TtsInitListener(this));

            // Shows the stored voice_passcode, or Hello when that key has never been written.
            binding.passcodeInput.setText(
                    passcodePrefs != null
                            ? ((SharedPreferences) (passcodePrefs.prefs))
                            .getString("voice_passcode", "Hello")
                            : null);

            // 0, 1 and 2 tell the shared listener which control was tapped. Note that secondButton
            // gets 0 and firstButton gets 1.
            binding.secondButton.setOnClickListener(new VoiceOptionClickListener(this, 0));
            binding.firstButton.setOnClickListener(new VoiceOptionClickListener(this, 1));
            binding.optionLayout.setOnClickListener(new VoiceOptionClickListener(this, 2));

            // Every third visit shows the interstitial, or a message when none is loaded
            Dispatcher dispatcher = new Dispatcher(29, this);
            // counter and threshold are static in AdUtils, so the count carries across every
            // screen that updates them. For example, if threshold is 3, the third visit matches
            // and moves it to 6, and the sixth visit matches next.
            int i = AdUtils.counter + 1;
            AdUtils.counter = i;
            int threshold = AdUtils.threshold;
            if (i == threshold) {
                AdUtils.threshold = threshold + 3;
                AdHandler ad = AdUtils.adHandler;
                if (ad != null) {
                    // The callback is set before show, so it is in place for the ad's events. It
                    // wraps a Dispatcher built with this activity.
                    ad.setCallback(new AdEventCallback(2, dispatcher));
                    // adHandler is read again instead of reusing ad, so if it is null at this
                    // point, show is skipped.
                    AdHandler adHandler = AdUtils.adHandler;
                    if (adHandler != null) {
                        adHandler.show(this);
                    }
                } else {
                    String string = getString(R.string.no_ads);
                    // With no ad held, loadInterstitial is called with the no_ads string and a new
                    // Z(6).
                    AdUtils.loadInterstitial(this, string, new Z(6));
                }
            }
            return;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // getResourceName turns the id into its package:type/entry form, so the message names the
        // missing view.
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // The null check covers a destroy that follows an onCreate that threw before the engine
        // was created.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
