package app.listeners;

import callbacks.BinaryCallback;
import checks.ResultChecks;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

import concurrency.CoroutineScopeHolder;
import continuations.CoroutineContinuation;
import coroutines.SuspendLambdaBase;
import values.UnitValue;

/**
 * One-shot coroutine body that sets up the charger state on MainActivity and then shows the
 * auto-dismiss dialog.
 */
public final class ActivityInitCoroutine extends SuspendLambdaBase implements BinaryCallback {
    public final MainActivity activity;

    public ActivityInitCoroutine(MainActivity mainActivity, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = mainActivity;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation coroutineContinuation) {
        return new ActivityInitCoroutine(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy per call and runs it to completion without suspending, always
        // returning the unit value.
        ActivityInitCoroutine activityInitCoroutine = (ActivityInitCoroutine) create((CoroutineScopeHolder) scope, (CoroutineContinuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        activityInitCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        // The charger state is started before the dialog appears; both steps are static helpers
        // given the activity.
        MainActivity.startChargerState(mainActivity);
        MainActivity.showAutoDismissDialog(mainActivity);
        return UnitValue.INSTANCE;
    }
}
