/*
 * Coroutine body that, for the captured MainActivity, runs startMotionState and then
 * showInfoDialog, in that order. invoke builds a fresh copy bound to the given continuation and
 * starts it, and invokeSuspend finishes in one step without suspending, returning Unit.
 */
package app.listeners;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

public final class MainActivityStartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainActivityStartupJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityStartupJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityStartupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure handed in on resumption before either call runs.
        ResultKt.throwOnFailure(obj);
        MainActivity.startMotionState(this.activity);
        MainActivity.showInfoDialog(this.activity);
        return Unit.INSTANCE;
    }
}
