package app.listeners;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block launched by PhoneFoundClickListener(1): runs the suspend function
 * phoneFoundServiceStopper (PhoneFoundServiceStopper.kt).
 */
public final class PhoneFoundServiceStopper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneFoundActivity activity;
    public int label;

    public PhoneFoundServiceStopper(PhoneFoundActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneFoundServiceStopper(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneFoundServiceStopper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (PhoneFoundServiceStopperKt.phoneFoundServiceStopper(this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
