package playback;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3: PhoneFoundActivity's DURATION_COMPLETE callback, which stops the screen's animation once
 * the alarm has rung for its duration. Kind 2: MainActivity's lazy initializer (its value is
 * never read).
 */
public final class PlaybackCallback implements Function0 {
    public final int kind;
    public final Object target;

    public PlaybackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                LottieAnimationView animationView = ((PhoneFoundActivity) this.target).animationView;
                if (animationView != null) {
                    animationView.pauseAnimation();
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
