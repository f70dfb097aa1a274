package app.listeners;

import android.content.Intent;

import callbacks.BinaryCallback;
import checks.ResultChecks;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

import concurrency.CoroutineScopeHolder;
import continuations.CoroutineContinuation;
import coroutines.SuspendLambdaBase;
import values.UnitValue;

/**
 * Coroutine body that starts the stored intent and then finishes MainActivity.
 */
public final class StartActivityCoroutine extends SuspendLambdaBase implements BinaryCallback {
    public final MainActivity activity;
    public final Intent intent;

    public StartActivityCoroutine(MainActivity mainActivity, Intent intent, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation coroutineContinuation) {
        // The incoming value is ignored; every copy carries the same activity and intent.
        return new StartActivityCoroutine(this.activity, this.intent, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy and runs its body at once without suspending, so it
        // always returns the unit value.
        StartActivityCoroutine startActivityCoroutine = (StartActivityCoroutine) create((CoroutineScopeHolder) scope, (CoroutineContinuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        startActivityCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This check runs before the activity is touched.
        ResultChecks.throwOnFailure(result);
        this.activity.startActivity(this.intent);
        // Finish comes after the start request, so the next screen is already requested when this
        // one closes.
        this.activity.finish();
        return UnitValue.INSTANCE;
    }
}
