/*
 * One receiver class serves two activities. kind picks the branch and fixes what target must be:
 * target is cast without a check, so a mismatched pair throws ClassCastException on the first
 * broadcast. Neither branch reads the intent's action.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

import app.listeners.PhoneFoundLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Local-broadcast receiver of the detection services' events. Kind 12 (MainActivity,
 * SERVICE_EVENT) opens PhoneFoundActivity through phoneFoundLauncher; kind 13 (PhoneFoundActivity, PLAYBACK_STATUS) runs the
 * screen's animation while the alarm sound plays and pauses it when the sound stops.
 */
public final class StatusReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public StatusReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 12: {
                MainActivity activity = (MainActivity) this.target;
                // The static flag is set before the launch, so it is already true while
                // PhoneFoundLauncher runs. This branch ignores the intent.
                MainActivity.phoneFoundVisible = true;
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // MainActivity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PhoneFoundLauncher(activity));
                return;
            }
            // Every kind other than 12 lands here, not only 13.
            default: {
                PhoneFoundActivity activity = (PhoneFoundActivity) this.target;
                // A broadcast without is_playing counts as not playing, and it pauses a running
                // animation.
                boolean playing = intent.getBooleanExtra("is_playing", false);
                LottieAnimationView animationView = activity.animationView;
                if (animationView != null) {
                    // The isAnimating checks stop repeated same-state broadcasts from calling play
                    // or pause again. For example, two true broadcasts in a row start the
                    // animation once.
                    if (playing && !animationView.isAnimating()) {
                        animationView.playAnimation();
                    } else if (!playing && animationView.isAnimating()) {
                        animationView.pauseAnimation();
                    }
                }
            }
        }
    }
}
