/*
 * Waits four seconds, starts MainActivity's motion state, then 1.2 seconds later shows the info
 * dialog.
 */
package app.listeners

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity
import kotlinx.coroutines.delay

suspend fun mainActivityMotionSequence(activity: MainActivity) {
    delay(4000)
    MainActivity.startMotionState(activity)
    delay(1200)
    MainActivity.showInfoDialog(activity)
}
