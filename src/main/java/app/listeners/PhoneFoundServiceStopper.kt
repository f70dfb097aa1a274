/*
 * Stops one running detection service, then returns to the main thread to run PhoneFoundBackJob
 * with the same activity. PhoneFoundServiceStopper wraps this as a coroutine body, passing only
 * the activity through.
 */
package app.listeners

import android.content.Intent
import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService
import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService
import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService
import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun phoneFoundServiceStopper(activity: PhoneFoundActivity) {
    // A when block takes only its first true branch, so each call stops at most one service,
    // checked in the order motion, clap, voice, charger; if none reports running, nothing is
    // stopped and the back job still runs.
    when {
        MotionDetectionService.isRunning ->
            activity.stopService(Intent(activity, MotionDetectionService::class.java))
        ClapDetectionService.isServiceRunning ->
            activity.stopService(Intent(activity, ClapDetectionService::class.java))
        VoiceDetectionService.isRunning ->
            activity.stopService(Intent(activity, VoiceDetectionService::class.java))
        ChargerRemovalService.isRunning ->
            activity.stopService(Intent(activity, ChargerRemovalService::class.java))
    }

    // Runs after the stop request, on the UI thread, regardless of the calling dispatcher.
    withContext(Dispatchers.Main) {
        PhoneFoundBackJob(activity, null).invoke(this, null)
    }
}

/** The job PhoneFoundClickListener launches for the stop button: the body above. */
class PhoneFoundServiceStopper(private val activity: PhoneFoundActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = phoneFoundServiceStopper(activity)
}
