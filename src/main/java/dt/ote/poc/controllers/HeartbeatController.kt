/*
 * Runs a repeating heartbeat request while the app is in the foreground, posting each run on a
 * Handler and sending the request in GlobalScope. Each response or failure schedules the next run
 * from cached parameters and stores its due time, which onStart uses to resume after onStop
 * cancels the pending post. A changed version in a response starts a parameter refresh and an
 * upgrade check.
 */
package dt.ote.poc.controllers

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.download.TerminalParametersRepository
import app.download.UpgradeChecker
import logging.Logger2
import app.request.HeartbeatTask
import dt.ote.poc.data.entity.events.ShowForceUpgradeDialogEvent
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.common.UpgradeStatus
import dt.ote.poc.data.entity.middleware.responses.HeartbeatResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class HeartbeatController(
    val heartBitUseCase: HeartbeatTask,
    val parametersController: TerminalParametersRepository,
    val forceUpgradeController: UpgradeChecker,
) : DefaultLifecycleObserver {

    /**
     * Must be set before doHeartbeat runs; otherwise the access throws inside the try and takes
     * the failure path, which still reschedules.
     */
    lateinit var heartBeatHref: HrefContainer

    /**
     * Starts null, so the first non-null version counts as a change unless a call with isOnStart
     * true records it first.
     */
    private var lastVersion: String? = null
    /**
     * Absolute due time in epoch milliseconds; while it is still 0, onStart sees it as overdue and
     * runs a heartbeat at once.
     */
    private var nextHeartbeatTime: Long = 0L

    /**
     * Bound to the looper of the thread that creates the controller, so posted runnables run there
     * even when posted from a coroutine.
     */
    private val handler = Handler()
    private val heartbeatRunnable = Runnable {
        doHeartbeat()
    }

    var scheduled = false

    fun doHeartbeat() {
        if (Logger2.level() > 0) Logger2.log(null as Throwable?, "Heartbeat | Executing heartbeat")
        GlobalScope.launch {
            try {
                heartBitUseCase.href = heartBeatHref.href
                val response: HeartbeatResponse = heartBitUseCase.execute()
                processHeartbeatResponse(response, false)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A failed heartbeat keeps the schedule: the next one is tried after the usual recurrence.
                val recurrence: Long = TimeUnit.MINUTES.toMillis((parametersController.loadCachedParameters()?.heartbeatRecurrenceMinutes ?: 60).toLong())
                nextHeartbeatTime = System.currentTimeMillis() + recurrence
                // Clearing first keeps at most one heartbeat pending on this handler.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(heartbeatRunnable, recurrence)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (scheduled) {
            // Example: stopped 5 minutes before the next heartbeat and restarted 2 minutes later
            // gives about 180,000 ms; restarted after 6 minutes gives a negative value and runs
            // now.
            val nextIn: Long = nextHeartbeatTime - System.currentTimeMillis()
            if (nextIn <= 0L) {
                doHeartbeat()
            } else {
                if (Logger2.level() > 0) Logger2.log(null as Throwable?, "Heartbeat | Foreground Next heartbeat in $nextIn ms")
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(heartbeatRunnable, nextIn)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (Logger2.level() > 0) Logger2.log(null as Throwable?, "Heartbeat | App is in background. Removing scheduled heartbeat.")
        // Only the pending post is cancelled; nextHeartbeatTime stays so onStart can resume the
        // remaining delay.
        handler.removeCallbacksAndMessages(null)
    }

    fun processHeartbeatResponse(
        heartBeatResponse: HeartbeatResponse,
        isOnStart: Boolean
    ) {
        val version: String? = heartBeatResponse.version
        if (version != lastVersion) {
            // On start the version is only recorded, with no refresh or upgrade dialog.
            if (isOnStart) {
                lastVersion = version
            } else {
                if (Logger2.level() > 0) Logger2.log(null as Throwable?, "Heartbeat | Version changed to $version")
                lastVersion = version
                // Fetches parameters, then checks for an upgrade, in one coroutine; the scheduling
                // below does not wait, so it may read parameters cached before this fetch.
                GlobalScope.launch {
                    parametersController.fetchParameters()
                    forceUpgradeController.checkUpgrade()
                    val status = forceUpgradeController.status
                    // Only a mandatory or optional upgrade posts the dialog event.
                    if (status is UpgradeStatus.Mandatory || status is UpgradeStatus.Optional) {
                        val event = ShowForceUpgradeDialogEvent(forceUpgradeController.status)
                        EventBus.getDefault().post(event)
                    }
                }
            }
        }
        // With defaults (60 and 10 minutes) the delay falls between 3,601,000 and 4,200,000 ms. An
        // offset of 0 minutes gives an offset of exactly one second.
        val recurrenceMillis: Long = TimeUnit.MINUTES.toMillis((parametersController.loadCachedParameters()?.heartbeatRecurrenceMinutes ?: 60).toLong())
        val offsetMillis: Long = TimeUnit.MINUTES.toMillis((parametersController.loadCachedParameters()?.heartbeatOffsetMinutes ?: 10).toLong())
        // Recurrence plus a random offset of at least one second
        val recurrence: Long = recurrenceMillis + (1000L..offsetMillis.coerceAtLeast(1000L)).random()
        if (Logger2.level() > 0) Logger2.log(null as Throwable?, "Heartbeat | Next heartbeat in $recurrence ms")
        nextHeartbeatTime = System.currentTimeMillis() + recurrence
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(heartbeatRunnable, recurrence)
    }
}
