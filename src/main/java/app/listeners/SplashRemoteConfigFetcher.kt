package app.listeners

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends the splash caller only as long as fetch() does.
 */
suspend fun splashRemoteConfigFetcher(activity: SplashScreenActivity) {
    activity.remoteConfigHolder.fetch()
}

/** The job the splash launches on a background scope: the fetch above. */
class SplashRemoteConfigFetcher(private val activity: SplashScreenActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = splashRemoteConfigFetcher(activity)
}
