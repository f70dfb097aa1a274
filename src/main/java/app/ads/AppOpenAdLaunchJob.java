/*
 * A Kotlin suspend-lambda state machine. On its first run it builds an ad request, then switches
 * to the main dispatcher to run AppOpenAdLoadJob with the owner, the request and the callback, and
 * suspends until that job finishes. label records how far the body got, so a resume after
 * suspension continues at the right step.
 */
package app.ads;

import admob.AdRequest;

import app.version.Dispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Background coroutine of AppOpenManager.loadAd: builds the request, then runs AppOpenAdLoadJob on
 * the main thread, where the ad SDK wants its loads.
 */
public final class AppOpenAdLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppOpenManager owner;
    public final AppOpenAdLoadCallback callback;
    /**
     * 0 before the switch to the main thread, 1 after it; any other value means a resume came
     * without an invoke.
     */
    public int label;

    public AppOpenAdLaunchJob(AppOpenManager owner, AppOpenAdLoadCallback callback, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy bound to the new continuation, so its label starts at 0.
        return new AppOpenAdLaunchJob(this.owner, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppOpenAdLaunchJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AdRequest request = new AdRequest(new Dispatcher(9));
                // Set before the call so that, if withContext suspends, the resume enters case 1
                // instead of building a second request.
                this.label = 1;
                Object done = BuildersKt.withContext(Dispatchers.getMain(), new AppOpenAdLoadJob(this.owner, request, this.callback, null), this);
                // Suspended: return the marker so the coroutine machinery resumes this method
                // later with the load job's outcome.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            case 1:
                // On resume this rethrows any exception from the main-thread job; otherwise the
                // method finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
