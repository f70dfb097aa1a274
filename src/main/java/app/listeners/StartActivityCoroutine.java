/*
 * A coroutine body that launches an Intent from a MainActivity and then finishes that activity.
 * invoke creates a new instance with the same activity and intent and runs invokeSuspend at once.
 * The body never suspends, so both steps complete within the call.
 */
package app.listeners;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class StartActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Intent intent;

    public StartActivityCoroutine(MainActivity mainActivity, Intent intent, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        // Both the activity and the intent are copied to the new instance; the scope argument is
        // ignored.
        return new StartActivityCoroutine(this.activity, this.intent, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StartActivityCoroutine startActivityCoroutine = (StartActivityCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        startActivityCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so neither the launch nor the finish runs in that
        // case.
        ResultKt.throwOnFailure(result);
        this.activity.startActivity(this.intent);
        // The activity is finished only after startActivity has been called with the intent.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
