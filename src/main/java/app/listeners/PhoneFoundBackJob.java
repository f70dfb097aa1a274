package app.listeners;

import android.content.Intent;
import android.util.Log;

import context.CoroutineContinuation;
import functions.BinaryCallback;
import jobs.CoroutineScopeHolder;
import lambdas.SuspendLambdaBase;
import results.ResultChecks;
import values.UnitValue;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

/**
 * Suspend lambda that leaves the phone-found screen for MainActivity; unlike the click listener it
 * leaves MainActivity.phoneFoundVisible untouched.
 */
public final class PhoneFoundBackJob extends SuspendLambdaBase implements BinaryCallback {
    public final PhoneFoundActivity activity;

    public PhoneFoundBackJob(PhoneFoundActivity phoneFoundActivity, CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = phoneFoundActivity;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new PhoneFoundBackJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneFoundBackJob) create((CoroutineScopeHolder) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any navigation.
        ResultChecks.throwIfFailure(obj);
        Log.d("onbackcalling", "onbackcalling");
        PhoneFoundActivity phoneFoundActivity = this.activity;
        // MainActivity is started first, then this screen finishes.
        phoneFoundActivity.startActivity(new Intent(phoneFoundActivity, (Class<?>) MainActivity.class));
        this.activity.finish();
        return UnitValue.INSTANCE;
    }
}
