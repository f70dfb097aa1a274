/*
 * Completes text-to-speech setup for TexttoVoiceActivity: on success the engine's language is set
 * to the activity's speechLocale, and on failure nothing changes.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.TexttoVoiceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TexttoVoiceActivity activity;

    public TtsInitListener(final TexttoVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(final int n) {
        final TexttoVoiceActivity activity = this.activity;
        // -1 is TextToSpeech.ERROR; any other status, including unexpected ones, is treated as
        // success.
        if (n == -1) {
            final int initialState = TexttoVoiceActivity.INITIAL_STATE;
        }
        else {
            final TextToSpeech textToSpeech = activity.textToSpeech;
            // The activity must have assigned textToSpeech before onInit runs; otherwise this
            // check throws.
            Intrinsics.checkNotNull(textToSpeech);
            textToSpeech.setLanguage(activity.speechLocale);
        }
    }
}
