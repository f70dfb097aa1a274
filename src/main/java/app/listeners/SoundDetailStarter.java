package app.listeners;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine SoundControlClickListener launches to start the preview: runs the suspend fun
 * soundDetailStarter (SoundDetailStarter.kt) once.
 */
public final class SoundDetailStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoundDetailActivity activity;
    public int label;

    public SoundDetailStarter(SoundDetailActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SoundDetailStarter(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SoundDetailStarter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (SoundDetailStarterKt.soundDetailStarter(activity, this) == suspended) {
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
