/*
 * Suspends 4000 ms, then starts MainActivity's clap state; cancelling during the delay skips it.
 */
package app.listeners

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity
import kotlinx.coroutines.delay

suspend fun mainActivityDelayedClapState(activity: MainActivity) {
    delay(4000)
    MainActivity.startClapState(activity)
}
