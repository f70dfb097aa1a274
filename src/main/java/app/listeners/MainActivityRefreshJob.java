package app.listeners;

import context.CoroutineContinuation;
import functions.BinaryCallback;
import jobs.CoroutineScopeHolder;
import lambdas.SuspendLambdaBase;
import results.ResultChecks;
import values.UnitValue;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

/**
 * Same two-argument suspend lambda shape as the startup job, but it only starts voice state.
 */
public final class MainActivityRefreshJob extends SuspendLambdaBase implements BinaryCallback {
    public final MainActivity activity;

    public MainActivityRefreshJob(MainActivity mainActivity, CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new MainActivityRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityRefreshJob) create((CoroutineScopeHolder) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so voice state starts only on success.
        ResultChecks.throwIfFailure(obj);
        MainActivity.startVoiceState(this.activity);
        return UnitValue.INSTANCE;
    }
}
