package ads;

import functions.BinaryCallback;

import coroutines.CoroutineScopeHolder;

import android.util.Log;

import callbacks.AdCallback;

import results.ResultChecks;

import unit.UnitValue;

import continuations.CoroutineContinuation;

import lambdas.SuspendLambdaBase;

/**
 * Coroutine body that logs an ad error and reports it to the callback.
 */
public final class AdErrorLogger extends SuspendLambdaBase
        implements BinaryCallback {

    public final Exception error;

    public final AdCallback callback;

    public AdErrorLogger(
            Exception error,
            AdCallback callback,
            CoroutineContinuation continuation) {
        super(2, continuation);
        this.error = error;
        this.callback = callback;
    }

    @Override
    public final CoroutineContinuation create(
            Object result,
            CoroutineContinuation completion) {
        return new AdErrorLogger(this.error, this.callback, completion);
    }

    @Override
    public final Object invoke(Object coroutineScopeHolder, Object coroutineContinuation) {
        AdErrorLogger logger = (AdErrorLogger) create((CoroutineScopeHolder) coroutineScopeHolder, (CoroutineContinuation) coroutineContinuation);
        UnitValue unit = UnitValue.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);

        // A null message becomes an empty string, so neither the log nor onError ever receives
        // null.
        String message = error.getMessage();
        Log.e(AdsHelper.TAG, message != null ? message : "");

        String message2 = error.getMessage();
        callback.onError(message2 != null ? message2 : "");

        return UnitValue.INSTANCE;
    }
}
