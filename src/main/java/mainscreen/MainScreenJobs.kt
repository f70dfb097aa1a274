/*
 * Each class adapts one top-level suspend function from app.listeners to the suspend
 * (CoroutineScope) -> Unit shape that coroutine builders such as launch accept, binding the
 * MainActivity it was built with. None of them holds logic of its own. The scope passed to invoke
 * is not forwarded, and the completion constructor argument is accepted but never stored.
 */
package mainscreen

import app.listeners.*
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The jobs MainActivity launches after it stopped one detection mode (FromToJob): each runs the suspend body in
// app/listeners that starts the next mode 4 s later.

class ClapToChargerJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The called function receives only the activity, so it runs in whatever scope launched this
     * job.
     */
    override suspend fun invoke(scope: CoroutineScope) = mainActivityChargerSequence(activity)
}

/**
 * This class differs from ClapToChargerJob only in which variant it calls. The choice of behaviour
 * lives in app.listeners, not here.
 */
class VoiceToChargerJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityChargerSequenceB(activity)
}

class MotionToChargerJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityChargerSequenceC(activity)
}

/**
 * The jobs from here to ChargerToClapJob target the delayed clap-state functions. Swapping the
 * target of one class changes only that one hand-off.
 */
class MotionToClapJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityDelayedClapState(activity)
}

class VoiceToClapJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityDelayedClapStateB(activity)
}

class ChargerToClapJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityDelayedClapStateC(activity)
}

/**
 * The motion jobs follow the same one-line forwarding pattern.
 */
class ClapToMotionJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityMotionSequence(activity)
}

class VoiceToMotionJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityMotionSequenceB(activity)
}

class ChargerToMotionJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityMotionSequenceC(activity)
}

/**
 * With the voice jobs below, the twelve classes cover every ordered pair of the four modes clap,
 * voice, motion and charger, excluding a mode to itself.
 */
class ClapToVoiceJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityDelayedVoiceState(activity)
}

class MotionToVoiceJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityDelayedVoiceStateB(activity)
}

class ChargerToVoiceJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityDelayedVoiceStateC(activity)
}
