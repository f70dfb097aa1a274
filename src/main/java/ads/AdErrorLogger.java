/*
 * Runs as a coroutine body that reports a failed ad operation by logging the exception's message
 * under AdsHelper.TAG and passing the same text to the callback's onError. A null message becomes
 * an empty string in both places.
 */
package ads;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import callbacks.AdCallback;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdErrorLogger extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final Exception error;

    public final AdCallback callback;

    public AdErrorLogger(
            Exception error,
            AdCallback callback,
            Continuation continuation) {
        // Arity 2 matches the two arguments of Function2, which are the scope and the
        // continuation.
        super(2, continuation);
        this.error = error;
        this.callback = callback;
    }

    @Override
    public final Continuation create(
            Object result,
            Continuation completion) {
        // Each launch gets its own instance bound to its completion, carrying the same error and
        // callback.
        return new AdErrorLogger(this.error, this.callback, completion);
    }

    @Override
    public final Object invoke(Object coroutineScopeHolder, Object coroutineContinuation) {
        // The body never suspends, so invoke runs it at once with Unit as the previous result and
        // returns Unit.
        AdErrorLogger logger = (AdErrorLogger) create((CoroutineScope) coroutineScopeHolder, (Continuation) coroutineContinuation);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resumed result holds a failure, it is rethrown here and neither the log nor the
        // callback runs.
        ResultKt.throwOnFailure($result);

        String message = error.getMessage();
        Log.e(AdsHelper.TAG, message != null ? message : "");

        String message2 = error.getMessage();
        callback.onError(message2 != null ? message2 : "");

        return Unit.INSTANCE;
    }
}
