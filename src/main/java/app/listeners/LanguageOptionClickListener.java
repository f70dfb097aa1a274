/*
 * OK-button handler for the voice-language dialog, which gets its five radio buttons (English,
 * Spanish, Hindi, Japanese, Korean). On click, each checked button saves its language code to the
 * activity's preferences, sets a title or prompt from a string resource and updates the language
 * used for speech, then the dialog is dismissed. Kind 0 drives RecordPassCodeActivity and any
 * other kind TexttoVoiceActivity; the activity passed in must match the kind, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Locale;

import app.ui.AppPrefs;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import databinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.RecordPassCodeActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.TexttoVoiceActivity;

public final class LanguageOptionClickListener implements View.OnClickListener {

    /**
     * Chooses which activity type the host is cast to; set once in the constructor.
     */
    public final int kind;
    /**
     * The five buttons and the dialog come from the same inflated view; this class only reads the
     * buttons' checked state.
     */
    public final RadioButton enButton;
    public final AppCompatActivity activity;
    public final RadioButton esButton;
    public final RadioButton hiButton;
    public final RadioButton jaButton;
    public final RadioButton koButton;
    public final AlertDialog dialog;

    /**
     * Parameter order differs from the field order: English button, host activity, then Spanish,
     * Hindi, Japanese and Korean buttons, the dialog and the kind; callers must pass them in
     * exactly this order.
     */
    public LanguageOptionClickListener(RadioButton radioButton, AppCompatActivity compatActivity, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, AlertDialog compatDialog, int kind) {
        this.kind = kind;
        this.enButton = radioButton;
        this.activity = compatActivity;
        this.esButton = radioButton2;
        this.hiButton = radioButton3;
        this.jaButton = radioButton4;
        this.koButton = radioButton5;
        this.dialog = compatDialog;
    }

    @Override
    public final void onClick(View view) {
        // The locals reverse the field naming: radioButton is the Korean button and radioButton5
        // the English one, while radioButton4 is Spanish, radioButton3 Hindi and radioButton2
        // Japanese.
        AlertDialog compatDialog = this.dialog;
        final RadioButton radioButton = this.koButton;
        RadioButton radioButton2 = this.jaButton;
        RadioButton radioButton3 = this.hiButton;
        RadioButton radioButton4 = this.esButton;
        AppCompatActivity host = this.activity;
        final RadioButton radioButton5 = this.enButton;
        switch (this.kind) {
            case 0: {
                int marker = RecordPassCodeActivity.classMarker;
                // The five checks are separate ifs, not else-if, run in the order en, es, hi, ja,
                // ko. If several were checked, each block would run and Korean, last, would win;
                // if none is checked, nothing is saved but the dialog still closes.
                boolean enChecked = radioButton5.isChecked();
                RecordPassCodeActivity recordPassCodeActivity = (RecordPassCodeActivity) host;
                if (enChecked) {
                    AppPrefs appPrefs2 = recordPassCodeActivity.languageHelper;
                    // A null languageHelper skips only the save; the title and recognizer language
                    // still change, so stored and shown languages can then differ.
                    if (appPrefs2 != null) {
                        appPrefs2.setVoiceLocale("en");
                    }
                    ActivityBinding activityBinding = recordPassCodeActivity.binding;
                    // binding is read as an uninitialized property, so using it before the
                    // activity sets it throws UninitializedPropertyAccessException rather than a
                    // NullPointerException.
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding.titleText).setText(recordPassCodeActivity.getResources().getString(2131820667));
                    // The recognizer gets the same two-letter code that was saved, keeping stored
                    // and active languages in step.
                    recordPassCodeActivity.setRecognizerLanguage("en");
                }
                // Spanish, then Hindi, Japanese and Korean, repeat the English steps with their
                // own code and string resource.
                if (radioButton4.isChecked()) {
                    AppPrefs appPrefs3 = recordPassCodeActivity.languageHelper;
                    if (appPrefs3 != null) {
                        appPrefs3.setVoiceLocale("es");
                    }
                    ActivityBinding activityBinding2 = recordPassCodeActivity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding2.titleText).setText(recordPassCodeActivity.getResources().getString(2131820874));
                    recordPassCodeActivity.setRecognizerLanguage("es");
                }
                if (radioButton3.isChecked()) {
                    AppPrefs appPrefs4 = recordPassCodeActivity.languageHelper;
                    if (appPrefs4 != null) {
                        appPrefs4.setVoiceLocale("hi");
                    }
                    ActivityBinding activityBinding3 = recordPassCodeActivity.binding;
                    if (activityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding3.titleText).setText(recordPassCodeActivity.getResources().getString(2131820692));
                    recordPassCodeActivity.setRecognizerLanguage("hi");
                }
                if (radioButton2.isChecked()) {
                    AppPrefs appPrefs5 = recordPassCodeActivity.languageHelper;
                    if (appPrefs5 != null) {
                        appPrefs5.setVoiceLocale("ja");
                    }
                    ActivityBinding activityBinding4 = recordPassCodeActivity.binding;
                    if (activityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding4.titleText).setText(recordPassCodeActivity.getResources().getString(2131820700));
                    recordPassCodeActivity.setRecognizerLanguage("ja");
                }
                if (radioButton.isChecked()) {
                    AppPrefs appPrefs6 = recordPassCodeActivity.languageHelper;
                    if (appPrefs6 != null) {
                        appPrefs6.setVoiceLocale("ko");
                    }
                    ActivityBinding activityBinding5 = recordPassCodeActivity.binding;
                    if (activityBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding5.titleText).setText(recordPassCodeActivity.getResources().getString(2131820701));
                    recordPassCodeActivity.setRecognizerLanguage("ko");
                }
                // Reached on every path that doesn't throw, after all five checks.
                compatDialog.dismiss();
                break;
            }

            default: {
                int marker = TexttoVoiceActivity.classMarker;
                // Same steps as kind 0 for TexttoVoiceActivity, with the speech engine's language in place of a recognizer's.
                boolean enChecked = radioButton5.isChecked();
                TexttoVoiceActivity texttoVoiceActivity = (TexttoVoiceActivity) host;
                if (enChecked) {
                    // languagePrefs plays the role of kind 0's languageHelper, and a null value
                    // again skips only the save.
                    AppPrefs appPrefs7 = texttoVoiceActivity.languagePrefs;
                    if (appPrefs7 != null) {
                        appPrefs7.setVoiceLocale("en");
                    }
                    final app.binding.ActivityBinding activityBinding6 = texttoVoiceActivity.binding;
                    if (activityBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding6.promptText).setText(texttoVoiceActivity.getResources().getString(2131820667));
                    // Unlike kind 0, the speech language is a Locale, not a code: en becomes
                    // Locale.US with a country, while ja and ko below use the language-only
                    // constants.
                    texttoVoiceActivity.speechLocale = Locale.US;
                }
                if (radioButton4.isChecked()) {
                    AppPrefs appPrefs8 = texttoVoiceActivity.languagePrefs;
                    if (appPrefs8 != null) {
                        appPrefs8.setVoiceLocale("es");
                    }
                    final app.binding.ActivityBinding activityBinding7 = texttoVoiceActivity.binding;
                    if (activityBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding7.promptText).setText(texttoVoiceActivity.getResources().getString(2131820874));
                    // The two-argument constructor builds a language and country pair, here es_ES,
                    // not the bare language "es".
                    texttoVoiceActivity.speechLocale = new Locale("es", "ES");
                }
                if (radioButton3.isChecked()) {
                    AppPrefs appPrefs9 = texttoVoiceActivity.languagePrefs;
                    if (appPrefs9 != null) {
                        appPrefs9.setVoiceLocale("hi");
                    }
                    final app.binding.ActivityBinding activityBinding8 = texttoVoiceActivity.binding;
                    if (activityBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding8.promptText).setText(texttoVoiceActivity.getResources().getString(2131820692));
                    // Likewise hi_IN, a language with a country, for Hindi.
                    texttoVoiceActivity.speechLocale = new Locale("hi", "IN");
                }
                if (radioButton2.isChecked()) {
                    AppPrefs appPrefs10 = texttoVoiceActivity.languagePrefs;
                    if (appPrefs10 != null) {
                        appPrefs10.setVoiceLocale("ja");
                    }
                    final app.binding.ActivityBinding activityBinding9 = texttoVoiceActivity.binding;
                    if (activityBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding9.promptText).setText(texttoVoiceActivity.getResources().getString(2131820700));
                    texttoVoiceActivity.speechLocale = Locale.JAPANESE;
                }
                if (radioButton.isChecked()) {
                    AppPrefs appPrefs11 = texttoVoiceActivity.languagePrefs;
                    if (appPrefs11 != null) {
                        appPrefs11.setVoiceLocale("ko");
                    }
                    final app.binding.ActivityBinding activityBinding10 = texttoVoiceActivity.binding;
                    if (activityBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityBinding10.promptText).setText(texttoVoiceActivity.getResources().getString(2131820701));
                    texttoVoiceActivity.speechLocale = Locale.KOREAN;
                }
                // The engine speaks in the chosen language from the next Test on, as it was set on open.
                if (texttoVoiceActivity.textToSpeech != null) {
                    texttoVoiceActivity.textToSpeech.setLanguage(texttoVoiceActivity.speechLocale);
                }
                compatDialog.dismiss();
                break;
            }
        }
    }
}
