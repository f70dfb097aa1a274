/*
 * Waits four seconds, puts MainActivity in charger state, then after 1.2 more seconds shows the
 * auto-dismiss dialog.
 */
package app.listeners

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity
import kotlinx.coroutines.delay

suspend fun mainActivityChargerSequence(activity: MainActivity) {
    delay(4000)
    MainActivity.startChargerState(activity)
    delay(1200)
    MainActivity.showAutoDismissDialog(activity)
}
