package backcallbacks;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

import app.listeners.PhoneFoundClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: PhoneFoundActivity's back press, which does what its stop button does (stop the
 * running detection service, then back to MainActivity through PhoneFoundBackJob).
 */
public final class OnBackCallback implements Function1 {
    public final int kind;
    public final Object target;

    public OnBackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object onBackPressedCallback) {
        switch (this.kind) {
            case 2:
            default:
                new PhoneFoundClickListener((PhoneFoundActivity) this.target, 1).onClick(null);
                return Unit.INSTANCE;
        }
    }
}
