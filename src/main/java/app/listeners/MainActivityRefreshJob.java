/*
 * Coroutine body that runs MainActivity.startVoiceState on the activity it captured. invoke builds
 * a fresh copy bound to the given continuation and starts it, so each launch has its own state.
 * invokeSuspend never suspends, so it completes in one step and returns Unit.
 */
package app.listeners;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

public final class MainActivityRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainActivityRefreshJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure handed in on resumption before the activity is touched.
        ResultKt.throwOnFailure(obj);
        MainActivity.startVoiceState(this.activity);
        return Unit.INSTANCE;
    }
}
