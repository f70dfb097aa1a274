/*
 * Handles TexttoVoiceActivity's buttons by kind. Kind 0 saves the typed voice passcode and closes
 * the screen, kind 1 speaks it aloud, and any other kind opens a dialog for choosing the speech
 * language. Kinds 0 and 1 reject empty input with a short toast and read the activity's binding,
 * which throws UninitializedPropertyAccessException if it was never set. The language dialog
 * preselects the stored voice locale and passes its radio buttons to LanguageOptionClickListener.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.binding.ActivityBinding;
import app.ui.AppPrefs;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.TexttoVoiceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final TexttoVoiceActivity activity;

    public VoiceOptionClickListener(final TexttoVoiceActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final TexttoVoiceActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                final ActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the exact empty string is rejected; input made of spaces passes and is
                // saved as typed.
                if (binding.passcodeInput.getText().toString().equals("")) {
                    Toast.makeText((Context) activity, (CharSequence) activity.getString(2131820838), 0).show();
                    return;
                }
                final AppPrefs passcodePrefs = activity.passcodePrefs;
                // With a null passcodePrefs nothing is stored, yet the activity still finishes
                // below.
                if (passcodePrefs != null) {
                    final ActivityBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final String string = binding2.passcodeInput.getText().toString();
                    final SharedPreferences.Editor edit = ((SharedPreferences) passcodePrefs.prefs).edit();
                    // Saves the text under voice_passcode. apply() writes in the background, so
                    // finish() below does not wait for the disk write.
                    edit.putString("voice_passcode", string);
                    edit.apply();
                }
                activity.finish();
                return;
            }
            case 1: {
                final ActivityBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding3.passcodeInput.getText().toString().equals("")) {
                    Toast.makeText((Context) activity, (CharSequence) activity.getString(2131820838), 0).show();
                    return;
                }
                final TextToSpeech textToSpeech = activity.textToSpeech;
                if (textToSpeech != null) {
                    final ActivityBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Queue mode 0 is QUEUE_FLUSH, so a new tap cuts off any speech still playing.
                    // With a null engine the branch breaks out and the tap has no effect.
                    textToSpeech.speak(binding4.passcodeInput.getText().toString(), 0, null);
                    return;
                }
                break;
            }
            default: {
                final int initialState = TexttoVoiceActivity.INITIAL_STATE;
                final TexttoVoiceActivity activity2 = this.activity;
                // A new dialog and view are built on every tap, so radio states always reflect the
                // stored locale at that moment.
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity2, 2131886382);
                final View inflate = activity2.getLayoutInflater().inflate(2131492932, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                dialogBuilder.setView(inflate);
                final View viewById = inflate.findViewById(2131296736);
                final RadioButton radioButton = (RadioButton) inflate.findViewById(2131296725);
                final RadioButton radioButton2 = (RadioButton) inflate.findViewById(2131296733);
                final RadioButton radioButton3 = (RadioButton) inflate.findViewById(2131296727);
                final RadioButton radioButton4 = (RadioButton) inflate.findViewById(2131296729);
                final RadioButton radioButton5 = (RadioButton) inflate.findViewById(2131296731);
                final AppPrefs languagePrefs = activity2.languagePrefs;
                // Each supported code (en, es, hi, ja, ko) is compared separately with the stored
                // voice locale. A value equals at most one of them, so this code checks at most
                // one button; a null prefs or any other code checks none.
                if (Intrinsics.areEqual(languagePrefs != null ? languagePrefs.getVoiceLocale() : null, "en")) {
                    radioButton.setChecked(true);
                }
                final AppPrefs languagePrefs2 = activity2.languagePrefs;
                if (Intrinsics.areEqual(languagePrefs2 != null ? languagePrefs2.getVoiceLocale() : null, "es")) {
                    radioButton2.setChecked(true);
                }
                final AppPrefs languagePrefs3 = activity2.languagePrefs;
                if (Intrinsics.areEqual(languagePrefs3 != null ? languagePrefs3.getVoiceLocale() : null, "hi")) {
                    radioButton3.setChecked(true);
                }
                final AppPrefs languagePrefs4 = activity2.languagePrefs;
                if (Intrinsics.areEqual(languagePrefs4 != null ? languagePrefs4.getVoiceLocale() : null, "ja")) {
                    radioButton4.setChecked(true);
                }
                final AppPrefs languagePrefs5 = activity2.languagePrefs;
                if (Intrinsics.areEqual(languagePrefs5 != null ? languagePrefs5.getVoiceLocale() : null, "ko")) {
                    radioButton5.setChecked(true);
                }
                // The dialog is created before the listeners are attached because both need it.
                // The first text view's listener receives all five buttons, the activity and the
                // dialog; the second receives only the dialog.
                final AlertDialog create = dialogBuilder.create();
                ((TextView) inflate.findViewById(2131296385)).setOnClickListener((View.OnClickListener) new LanguageOptionClickListener(radioButton, activity2, radioButton2, radioButton3, radioButton4, radioButton5, create, 1));
                ((TextView) inflate.findViewById(2131296384)).setOnClickListener((View.OnClickListener) new DismissClickListener(create, 1));
                // Showing happens last, after preselection and wiring, so the user never sees the
                // unwired dialog.
                create.show();
            }
        }
    }
}
