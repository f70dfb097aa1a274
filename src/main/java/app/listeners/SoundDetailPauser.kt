/*
 * Pauses the activity's media player, if any, then shows the pause icon on the main thread;
 * SoundDetailPauser wraps this as a coroutine body.
 */
package app.listeners

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun soundDetailPauser(activity: SoundDetailActivity) {
    // With no player the pause is skipped but the icon still updates.
    activity.mediaPlayer?.pause()
    withContext(Dispatchers.Main) {
        // Switching to Main keeps the icon change on the UI thread.
        ShowPauseIconCoroutine(activity, null).invoke(this, null)
    }
}

/** The job SoundControlClickListener launches to pause the preview: the body above. */
class SoundDetailPauser(private val activity: SoundDetailActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = soundDetailPauser(activity)
}
