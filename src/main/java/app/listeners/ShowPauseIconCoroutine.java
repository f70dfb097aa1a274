package app.listeners;

import android.widget.ImageView;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import coroutines.CoroutineScopeHolder;
import results.ResultChecks;
import units.UnitValue;

/**
 * Sets backButton to the image used after pausing and on completion. There are no suspension
 * points, so it finishes in one step.
 */
public final class ShowPauseIconCoroutine extends lambdas.SuspendLambdaBase implements functions.BinaryCallback {
    public final SoundDetailActivity activity;

    public ShowPauseIconCoroutine(SoundDetailActivity activity, continuations.CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final continuations.CoroutineContinuation create(Object obj, continuations.CoroutineContinuation completion) {
        return new ShowPauseIconCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once. The result is
        // always Unit.
        ShowPauseIconCoroutine create = (ShowPauseIconCoroutine) create((CoroutineScopeHolder) obj, (continuations.CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed value is rethrown before the view is touched.
        ResultChecks.throwOnFailure(obj);
        ImageView imageView = activity.backButton;
        if (imageView != null) {
            imageView.setImageResource(2131165541);
        }
        return UnitValue.INSTANCE;
    }
}
