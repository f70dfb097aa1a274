package app.listeners;

import context.CoroutineContinuation;
import functions.BinaryCallback;
import jobs.CoroutineScopeHolder;
import lambdas.SuspendLambdaBase;
import results.ResultChecks;
import values.UnitValue;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

/**
 * Suspend lambda taking (scope, continuation); invoke builds a fresh copy through create before
 * running it.
 */
public final class MainActivityStartupJob extends SuspendLambdaBase implements BinaryCallback {
    public final MainActivity activity;

    public MainActivityStartupJob(MainActivity mainActivity, CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new MainActivityStartupJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityStartupJob) create((CoroutineScopeHolder) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any UI work.
        ResultChecks.throwIfFailure(obj);
        // Motion state starts before the info dialog is shown.
        MainActivity.startMotionState(this.activity);
        MainActivity.showInfoDialog(this.activity);
        return UnitValue.INSTANCE;
    }
}
