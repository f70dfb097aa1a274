/*
 * A coroutine body bound to one MainActivity that switches the activity into its clap state when
 * run. invoke makes a new instance through create and runs invokeSuspend straight away; nothing in
 * the body suspends, so the state change happens within the invoke call itself.
 */
package app.listeners;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ActivityRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ActivityRefreshCoroutine(MainActivity mainActivity, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        // Only the activity is carried over to the new instance; the first argument is not used.
        return new ActivityRefreshCoroutine(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityRefreshCoroutine activityRefreshCoroutine = (ActivityRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        activityRefreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this throws before the clap state is
        // started.
        ResultKt.throwOnFailure(result);
        MainActivity.startClapState(this.activity);
        return Unit.INSTANCE;
    }
}
