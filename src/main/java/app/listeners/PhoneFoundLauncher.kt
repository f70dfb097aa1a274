/*
 * Builds an intent for PhoneFoundActivity and hands it to StartActivityCoroutine on the main
 * thread; PhoneFoundLauncher wraps this as a coroutine body.
 */
package app.listeners

import android.content.Intent
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun phoneFoundLauncher(activity: MainActivity) {
    val intent = Intent(activity, PhoneFoundActivity::class.java)
    // SINGLE_TOP reuses PhoneFoundActivity if it is already on top instead of stacking another
    // copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

    // Switching to Main makes the start run on the UI thread whatever dispatcher called this.
    withContext(Dispatchers.Main) {
        StartActivityCoroutine(activity, intent, null).invoke(this, null)
    }
}

/** The job StatusReceiver launches on SERVICE_EVENT: the body above. */
class PhoneFoundLauncher(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = phoneFoundLauncher(activity)
}
