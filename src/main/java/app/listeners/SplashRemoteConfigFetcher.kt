package app.listeners

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity

/**
 * Suspends the splash caller only as long as fetch() does.
 */
suspend fun splashRemoteConfigFetcher(activity: SplashScreenActivity) {
    activity.remoteConfigHelper.fetch()
}
