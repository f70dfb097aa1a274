/*
 * Kotlin coroutine body, written as a two-argument suspend lambda, that hands the owner's
 * application context, a resource string, an AdRequest and an app-open load callback to x6.a.
 * invoke builds a fresh copy bound to the given continuation and runs it at once. invokeSuspend
 * rethrows a failed resume result, resolves the string resource by its id from the context, then
 * makes the single x6.a call.
 */
package app.ads;

import admob.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.x6;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

public final class AppOpenAdLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppOpenAdLoadCallback callback;
    public final AppOpenManager owner;
    public final AdRequest request;

    public AppOpenAdLoadJob(AppOpenManager appOpenManager, AdRequest request, AppOpenAdLoadCallback appOpenAdLoadCallback, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = appOpenManager;
        this.request = request;
        this.callback = appOpenAdLoadCallback;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The scope argument is not kept; each copy shares the same owner, request and callback.
        return new AppOpenAdLoadJob(this.owner, this.request, this.callback, coroutineContinuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AppOpenAdLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.owner.application;
        String string = context.getString(2131820574);
        x6.a(context, string, this.request, this.callback);
        return Unit.INSTANCE;
    }
}
