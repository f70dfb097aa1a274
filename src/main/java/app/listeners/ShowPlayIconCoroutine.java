/*
 * Coroutine body that sets the backButton image of SoundDetailActivity to a second drawable and
 * then completes. create builds a new instance bound to the same activity for each continuation.
 * invoke creates an instance and runs its body at once. invokeSuspend does the work without ever
 * suspending.
 */
package app.listeners;

import android.widget.ImageView;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowPlayIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoundDetailActivity activity;

    public ShowPlayIconCoroutine(SoundDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The activity is carried over to the new instance; the scope argument is not kept.
        return new ShowPlayIconCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so calling invokeSuspend directly finishes the whole lambda
        // within this call and returns Unit.
        ShowPlayIconCoroutine create = (ShowPlayIconCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ImageView imageView = activity.backButton;
        if (imageView != null) {
            // Same drawable that the start branch of SoundControlClickListener sets; a null
            // backButton leaves the image unchanged.
            imageView.setImageResource(2131165536);
        }
        return Unit.INSTANCE;
    }
}
