package app.listeners;

import callbacks.BinaryCallback;
import checks.ResultChecks;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

import concurrency.CoroutineScopeHolder;
import continuations.CoroutineContinuation;
import coroutines.SuspendLambdaBase;
import values.UnitValue;

/**
 * One-shot coroutine body that calls MainActivity.startClapState on the stored activity.
 */
public final class ActivityRefreshCoroutine extends SuspendLambdaBase implements BinaryCallback {
    public final MainActivity activity;

    public ActivityRefreshCoroutine(MainActivity mainActivity, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = mainActivity;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation coroutineContinuation) {
        return new ActivityRefreshCoroutine(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy and runs it at once, with no suspension, so the unit value
        // is always returned.
        ActivityRefreshCoroutine activityRefreshCoroutine = (ActivityRefreshCoroutine) create((CoroutineScopeHolder) scope, (CoroutineContinuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        activityRefreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This check runs before the clap state is started.
        ResultChecks.throwOnFailure(result);
        MainActivity.startClapState(this.activity);
        return UnitValue.INSTANCE;
    }
}
