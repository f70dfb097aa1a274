/*
 * Five-second countdown for RecordPassCodeActivity that shows the remaining seconds and then ends
 * speech capture. CountDownTimer calls onTick about once per second with the time left, and calls
 * onFinish once when the time runs out. onFinish stops the activity's recognizer, clears its
 * listening flag and resets both texts. Both callbacks read the activity's binding, so the timer
 * must only be started after that binding is set.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import databinding.ActivityBinding;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.RecordPassCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RecordPasscodeTimer extends CountDownTimer {
    public final RecordPassCodeActivity activity;

    public RecordPasscodeTimer(RecordPassCodeActivity activity) {
        // Total 5000 ms with a tick interval of 1000 ms.
        super(5000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so a tick with 4980 ms left shows 4, not 5.
        long seconds = millisUntilFinished / 1000;
        ActivityBinding activityBinding = activity.binding;
        if (activityBinding != null) {
            String string = activity.getString(2131820876, new Object[]{seconds});
            ((TextView) activityBinding.countdownText).setText(string);
        } else {
            // An unset binding raises UninitializedPropertyAccessException, the same failure a
            // Kotlin lateinit property gives, rather than a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onFinish() {
        int initialState = RecordPassCodeActivity.defaultIndex;
        SpeechRecognizer speechRecognizer = activity.speechRecognizer;
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
        // The flag is cleared even when there is no recognizer, so the activity is not left marked
        // as listening after the countdown.
        activity.listening = false;
        ActivityBinding activityBinding = activity.binding;
        if (activityBinding != null) {
            String string = activity.getString(2131820889);
            ((TextView) activityBinding.hintText).setText(string);
            ActivityBinding activityBinding2 = activity.binding;
            if (activityBinding2 != null) {
                ((TextView) activityBinding2.countdownText).setText("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
