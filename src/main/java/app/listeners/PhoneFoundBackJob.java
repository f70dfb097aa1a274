/*
 * Coroutine body that leaves PhoneFoundActivity: it logs a debug line, starts MainActivity with an
 * explicit intent and then finishes the captured activity. Each invoke builds a new instance for
 * the given continuation and runs it to completion without suspending, returning Unit.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

public final class PhoneFoundBackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneFoundActivity activity;

    public PhoneFoundBackJob(PhoneFoundActivity phoneFoundActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = phoneFoundActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneFoundBackJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneFoundBackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure handed in on resumption before navigating.
        ResultKt.throwOnFailure(obj);
        Log.d("onbackcalling", "onbackcalling");
        PhoneFoundActivity phoneFoundActivity = this.activity;
        phoneFoundActivity.startActivity(new Intent(phoneFoundActivity, (Class<?>) MainActivity.class));
        // Finishing removes PhoneFoundActivity, so going back from MainActivity does not return to
        // it.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
