/*
 * Click handler for RecordPassCodeActivity with three behaviours picked by kind. Kind 0 toggles
 * speech listening and its countdown, with the activity's listening flag as the shared state. Kind
 * 1 saves the passcode text to preferences and closes the screen. Any other kind opens the
 * voice-language dialog, pre-checks the saved language and wires its OK and Cancel buttons to
 * LanguageOptionClickListener and DismissClickListener.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AppPrefs;
import androidx.appcompat.app.AlertDialog;
import databinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

import com.galnero.phone.by.clap.lostphone.finder.R;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.RecordPassCodeActivity;

public final class RecordPassCodeClickListener implements View.OnClickListener {

    public final int kind;
    public final RecordPassCodeActivity activity;

    public RecordPassCodeClickListener(RecordPassCodeActivity recordPassCodeActivity, int kind) {
        this.kind = kind;
        this.activity = recordPassCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        RecordPassCodeActivity recordPassCodeActivity = this.activity;
        // Read only by the Korean check in the dialog branch; it stays null when languageHelper is
        // null, so Korean is then not pre-checked.
        String voiceLocale = null;
        switch (this.kind) {
            case 0:
                // Each click flips the flag: off to on starts recognition and a new timer, on to
                // off stops both and clears the countdown text.
                if (!recordPassCodeActivity.listening) {
                    SpeechRecognizer speechRecognizer = recordPassCodeActivity.speechRecognizer;
                    if (speechRecognizer != null) {
                        // With a null recognizer, the flag and hint still switch to listening
                        // although nothing is recording.
                        speechRecognizer.startListening(recordPassCodeActivity.recognizerIntent);
                    }
                    recordPassCodeActivity.listening = true;
                    ActivityBinding activityBinding = recordPassCodeActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding.hintText.setText(recordPassCodeActivity.getString(2131820886));
                    // start returns the timer itself; a new timer is made on every start and kept
                    // so the stop branch can cancel it.
                    recordPassCodeActivity.countDownTimer = (RecordPasscodeTimer) new RecordPasscodeTimer(recordPassCodeActivity).start();
                } else {
                    SpeechRecognizer speechRecognizer2 = recordPassCodeActivity.speechRecognizer;
                    if (speechRecognizer2 != null) {
                        speechRecognizer2.stopListening();
                    }
                    recordPassCodeActivity.listening = false;
                    ActivityBinding activityBinding2 = recordPassCodeActivity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding2.hintText.setText(recordPassCodeActivity.getString(2131820889));
                    CountDownTimer countDownTimer = recordPassCodeActivity.countDownTimer;
                    if (countDownTimer != null) {
                        // cancel stops further ticks but leaves the last shown value, so the
                        // countdown text is blanked separately below.
                        countDownTimer.cancel();
                    }
                    ActivityBinding activityBinding3 = recordPassCodeActivity.binding;
                    if (activityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding3.countdownText.setText("");
                }
                break;

            case 1:
                ActivityBinding activityBinding4 = recordPassCodeActivity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (activityBinding4.passcodeText.getText().equals("")) {
                    // An empty passcode shows a short toast (duration 0 is Toast.LENGTH_SHORT) and
                    // keeps the screen open.
                    Toast.makeText(recordPassCodeActivity, recordPassCodeActivity.getString(2131820838), 0).show();
                } else {
                    AppPrefs appPrefs = recordPassCodeActivity.sharedPreferencesHelper;
                    if (appPrefs != null) {
                        ActivityBinding activityBinding5 = recordPassCodeActivity.binding;
                        if (activityBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = activityBinding5.passcodeText.getText().toString();
                        SharedPreferences.Editor editorEdit = ((SharedPreferences) appPrefs.prefs).edit();
                        editorEdit.putString("voice_passcode", string);
                        // apply writes asynchronously, so the finish below does not wait for the
                        // disk write.
                        editorEdit.apply();
                    }
                    // The screen closes even when sharedPreferencesHelper is null and nothing was
                    // saved.
                    recordPassCodeActivity.finish();
                }
                break;

            default:
                int marker = RecordPassCodeActivity.classMarker;
                RecordPassCodeActivity recordPassCodeActivity2 = this.activity;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(recordPassCodeActivity2, 2131886382);
                View viewInflate = recordPassCodeActivity2.getLayoutInflater().inflate(2131492932, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                dialogBuilder.setView(viewInflate);
                RadioGroup radioGroup = (RadioGroup) viewInflate.findViewById(R.id.radioGroup);
                RadioButton radioButton = (RadioButton) viewInflate.findViewById(R.id.radioButtonEn);
                RadioButton radioButton2 = (RadioButton) viewInflate.findViewById(R.id.radioButtonEs);
                RadioButton radioButton3 = (RadioButton) viewInflate.findViewById(R.id.radioButtonHi);
                RadioButton radioButton4 = (RadioButton) viewInflate.findViewById(R.id.radioButtonJa);
                RadioButton radioButton5 = (RadioButton) viewInflate.findViewById(R.id.radioButtonKo);
                AppPrefs appPrefs2 = recordPassCodeActivity2.languageHelper;
                // areEqual is null-safe, so a missing helper or unset value leaves every button
                // unchecked; the five codes differ, so at most one button is pre-checked.
                if (Intrinsics.areEqual(appPrefs2 != null ? appPrefs2.getVoiceLocale() : null, "en")) {
                    radioButton.setChecked(true);
                }
                AppPrefs appPrefs3 = recordPassCodeActivity2.languageHelper;
                if (Intrinsics.areEqual(appPrefs3 != null ? appPrefs3.getVoiceLocale() : null, "es")) {
                    radioButton2.setChecked(true);
                }
                AppPrefs appPrefs4 = recordPassCodeActivity2.languageHelper;
                if (Intrinsics.areEqual(appPrefs4 != null ? appPrefs4.getVoiceLocale() : null, "hi")) {
                    radioButton3.setChecked(true);
                }
                AppPrefs appPrefs5 = recordPassCodeActivity2.languageHelper;
                if (Intrinsics.areEqual(appPrefs5 != null ? appPrefs5.getVoiceLocale() : null, "ja")) {
                    radioButton4.setChecked(true);
                }
                AppPrefs appPrefs6 = recordPassCodeActivity2.languageHelper;
                if (appPrefs6 != null) {
                    voiceLocale = appPrefs6.getVoiceLocale();
                }
                if (Intrinsics.areEqual(voiceLocale, "ko")) {
                    radioButton5.setChecked(true);
                }
                // The dialog is created before the listeners are built so both hold the very
                // instance they dismiss.
                final AlertDialog dialog = dialogBuilder.create();
                ((TextView) viewInflate.findViewById(R.id.tvOk)).setOnClickListener(new LanguageOptionClickListener(radioButton, recordPassCodeActivity2, radioButton2, radioButton3, radioButton4, radioButton5, dialog, 0));
                ((TextView) viewInflate.findViewById(R.id.tvCancel)).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
        }
    }
}
