/*
 * Starts the activity's media player, if any, then shows the play icon on the main thread;
 * SoundDetailStarter wraps this as a coroutine body.
 */
package app.listeners

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun soundDetailStarter(activity: SoundDetailActivity) {
    // With no player the start is skipped but the icon still updates.
    activity.mediaPlayer?.start()
    withContext(Dispatchers.Main) {
        // Switching to Main keeps the icon change on the UI thread.
        ShowPlayIconCoroutine(activity, null).invoke(this, null)
    }
}

/** The job SoundControlClickListener launches to start the preview: the body above. */
class SoundDetailStarter(private val activity: SoundDetailActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = soundDetailStarter(activity)
}
