/*
 * Keeps a playback concurrency lock alive. applyMetaData reads the lock fields from SMIL meta
 * entries. While the observed lifecycle is started, a Handler reruns updateRunnable every
 * updateLockInterval seconds. Each run launches update(), which posts to the service's update
 * endpoint and replaces the lock fields with the returned ones. onStop cancels pending runs and
 * launches unlock(), which first waits out any update in progress, then calls the unlock endpoint
 * and clears the fields on a non-null response. Updates and unlocks run in GlobalScope coroutines,
 * so replies are written under synchronized(this).
 */
package dt.ote.poc.presentation.player

import android.os.Handler
import kotlinx.coroutines.GlobalScope
import app.download.TerminalParametersRepository
import timber.log.Timber
import dt.ote.poc.data.entity.smil.ConcurrencyUpdateResponse
import dt.ote.poc.data.entity.smil.Meta
import dt.ote.poc.data.net.api.SmilOteApi
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import logging.AppUtils.cancelAndPostDelayed

class ConcurrencyController (
    private val smilOteApi: SmilOteApi,
    private val terminalParametersController: TerminalParametersRepository
): DefaultLifecycleObserver {

    /**
     * Set by applyMetaData and all cleared together by a successful unlock; updates are scheduled
     * only while all four are non-null.
     */
    private var concurrencyServiceUrl : String? = null
    private var lockId: String? = null
    private var lockSequenceToken: String? = null
    private var encryptedLock: String? = null

    private var lifecycleStarted = false

    /**
     * Seconds between updates; 30 unless the metas supply a parseable integer.
     */
    private var updateLockInterval = 30

    /**
     * Raised by update() so that unlock() can wait for it; reset when update finishes and after a
     * successful unlock.
     */
    private val updateInProgress = AtomicBoolean(false)

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the controller
     * must be created on a thread that has one.
     */
    private val handler = Handler()
    /**
     * The run reschedules itself right after launching the request without waiting for the reply,
     * so the interval counts from the launch.
     */
    private val updateRunnable = Runnable {
        // before scheduling the next update, launch a request to the concurrency service
        GlobalScope.launch {
            update()
        }
        scheduleUpdate()
    }

    /**
     * Returns null with no network call when the action URL or any lock field is missing, and
     * returns null on any exception; otherwise it returns the response body, which may itself be
     * null.
     */
    private suspend fun sendConcurrencyRequest(action: String?) : ConcurrencyUpdateResponse? {
        if (action == null) {
            return null
        }
        val lockId = this.lockId ?: return null
        val lockSequenceToken = this.lockSequenceToken ?: return null
        val encryptedLock = this.encryptedLock ?: return null
        try {
            val result = smilOteApi.executeConcurrencyRequest(
                action,
                "androidPlayer",
                lockId,
                lockSequenceToken,
                encryptedLock,
                "json",
                "1.0",
            )
            return result.body() as ConcurrencyUpdateResponse?
        } catch (e: Exception) {
            if (Timber.treeCount() > 0) {
                Timber.e(e, "Concurrency request exception")
            }
        }
        return null
    }

    override fun onStop(owner: LifecycleOwner) {
        if (Timber.treeCount() > 0) {
            Timber.d("Lifecycle stopped")
        }
        lifecycleStarted = false
        // Drops queued update runs so that none fires after the lock is released.
        handler.removeCallbacksAndMessages(null)
        GlobalScope.launch {
            unlock()
        }
    }

    private fun isConcurrencyParamsSet(): Boolean {
        return lockId != null && lockSequenceToken != null && encryptedLock != null && concurrencyServiceUrl != null
    }

    private fun scheduleUpdate() {
        if (!isConcurrencyParamsSet()) {
            if (Timber.treeCount() > 0) {
                Timber.w("Not scheduling concurrency update because params are null")
            }
            return
        }
        if (!lifecycleStarted) {
            if (Timber.treeCount() > 0) {
                Timber.w("Not scheduling concurrency update because the lifecycle isn't started")
            }
            return
        }
        if (Timber.treeCount() > 0) {
            Timber.d("Scheduling concurrency update...")
        }
        // The interval is in seconds, so 30 becomes a 30000 ms delay.
        cancelAndPostDelayed(handler, updateRunnable, updateLockInterval * 1000L)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (Timber.treeCount() > 0) {
            Timber.d("Lifecycle started")
        }
        // Must be set before scheduleUpdate, which returns early while the flag is false.
        lifecycleStarted = true
        scheduleUpdate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (Timber.treeCount() > 0) {
            Timber.d("Lifecycle destroyed")
        }
        // Stop observing the owner's lifecycle
        owner.lifecycle.removeObserver(this)
    }

    fun applyMetaData(metas: MutableList<Meta>?) {
        if (metas == null) return
        // If names repeat, toMap keeps the last entry for each name.
        val map = metas.map { it.name to it }.toMap()
        // For example, "45" gives 45, while "abc" or a missing entry gives 30.
        updateLockInterval = map["updateLockInterval"]?.content?.toIntOrNull() ?: 30
        // A missing entry sets its field to null, and scheduleUpdate then declines to schedule.
        concurrencyServiceUrl = map["concurrencyServiceUrl"]?.content
        lockId = map["lockId"]?.content
        lockSequenceToken = map["lockSequenceToken"]?.content
        encryptedLock = map["lock"]?.content
        // Schedules only if the lifecycle is already started; otherwise onStart schedules later.
        scheduleUpdate()
    }

    /** True while a lock taken from the SMIL metas is held (until an unlock succeeds). */
    fun isLocked(): Boolean = lockId != null

    suspend fun unlock(): ConcurrencyUpdateResponse? {
        // Remove scheduled executions
        handler.removeCallbacksAndMessages(null)

        if (updateInProgress.get() == true) {
            // If there is an update in progress, we delay the unlock call
            // for at maximum the update service timeout
            val params = terminalParametersController.loadCachedParameters()
            // Falls back to 200 ms when no cached parameters exist.
            val delay = params?.concurrencyTimeout ?: 200
            if (Timber.treeCount() > 0) {
                Timber.d("Delaying unlock by ${delay}ms because an update is in progress")
            }
            kotlinx.coroutines.delay(delay.toLong())
            if (Timber.treeCount() > 0) {
                Timber.d("Delay finished, continuing with unlock...")
            }
        }

        // With no service URL the action is null, so no request is sent and the lock fields stay
        // as they are.
        val response = sendConcurrencyRequest(concurrencyServiceUrl?.let { "$it/web/Concurrency/unlock" })
        if (response != null) {
            if (Timber.treeCount() > 0) {
                Timber.d("Unlock successful. Resetting params...")
            }
            // Shares the lock with update's write, so a late update reply sees the null lockId and
            // is discarded.
            synchronized(this) {
                concurrencyServiceUrl = null
                lockId = null
                lockSequenceToken = null
                encryptedLock = null
            }
            updateInProgress.set(false)
        }
        return response
    }

    suspend fun update(): ConcurrencyUpdateResponse? {
        // We indicate that an update is running to prevent the unlock from executing before the update
        updateInProgress.set(true)
        // Captured before the request. The reply is applied only if the lock is still this one,
        // e.g. an unlock clearing lockId during the call causes the reply to be dropped.
        val requestLockId = lockId
        val result = sendConcurrencyRequest(concurrencyServiceUrl?.let { "$it/web/Concurrency/update" })
        result?.updateResponse?.let {
            synchronized(this) {
                if (requestLockId != null && lockId == requestLockId) {
                    lockSequenceToken = it.sequenceToken
                    lockId = it.id
                    encryptedLock = it.encryptedLock
                }
            }
        }
        // Cleared even when the request returned null or threw.
        updateInProgress.set(false)
        return result
    }
}
