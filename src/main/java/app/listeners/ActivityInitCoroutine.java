/*
 * A coroutine body bound to one MainActivity that, when run, starts the activity's charger state
 * and then shows its auto-dismissing dialog. invoke builds a fresh instance through create and
 * calls invokeSuspend at once; the body has no suspension point, so all of its work finishes
 * inside that call and Unit is returned.
 */
package app.listeners;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ActivityInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ActivityInitCoroutine(MainActivity mainActivity, Continuation coroutineContinuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, coroutineContinuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        // The scope value is dropped; the new instance keeps only the activity and the supplied
        // continuation.
        return new ActivityInitCoroutine(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityInitCoroutine activityInitCoroutine = (ActivityInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        activityInitCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so neither activity call runs in that case.
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        // The charger state is started before the dialog is shown.
        MainActivity.startChargerState(mainActivity);
        MainActivity.showAutoDismissDialog(mainActivity);
        return Unit.INSTANCE;
    }
}
