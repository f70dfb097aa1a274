package app.ads;

import adsdk.AdLoadRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.x6;

import continuations.CoroutineContinuation;

import coroutines.CoroutineScopeHolder;

import functions.BinaryCallback;

import lambdas.SuspendLambdaBase;

import results.ResultChecks;

import units.UnitValue;

/**
 * Coroutine body that starts one app open ad load; the arity 2 matches invoke, which takes a scope
 * and a continuation.
 */
public final class AppOpenAdLoadJob extends SuspendLambdaBase implements BinaryCallback {
    public final AppOpenAdLoadCallback callback;
    public final AppOpenManager owner;
    public final AdLoadRequest request;

    public AppOpenAdLoadJob(AppOpenManager appOpenManager, AdLoadRequest request, AppOpenAdLoadCallback appOpenAdLoadCallback, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = appOpenManager;
        this.request = request;
        this.callback = appOpenAdLoadCallback;
    }

    @Override // lambdas.SuspendLambdaBase
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // Each run gets a fresh instance tied to the given continuation, carrying the same owner,
        // request and callback.
        return new AppOpenAdLoadJob(this.owner, this.request, this.callback, coroutineContinuation);
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object scope, Object continuation) {
        return ((AppOpenAdLoadJob) create((CoroutineScopeHolder) scope, (CoroutineContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // lambdas.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it runs start to end once and returns Unit.
        ResultChecks.checkResult(obj);
        Context context = this.owner.application;
        // The text comes from the application context, so the job holds no activity while it runs.
        String string = context.getString(2131820574);
        x6.a(context, string, this.request, this.callback);
        return UnitValue.INSTANCE;
    }
}
