package dt.ote.poc.controllers

import app.download.CustomMessageJob
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Sends one custom message to the receiver (run on the main thread by sendCustomMessage). */
class SendCustomMessageCoroutine(
    private val message: String,
    private val data: String?,
    private val controller: CastController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> PendingResult<Status>? {
    override suspend fun invoke(scope: CoroutineScope): PendingResult<Status>? =
        CustomMessageJob(controller, message, data).run()
}

/** Suspends until the receiver signals the unlock on suspendWait (unlockConcurrency bounds it with a timeout). */
class UnlockAfterTimeoutCoroutine(
    private val controller: CastController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.suspendWait.channel.receive()
    }
}

/** Refreshes the cast device name from the current cast session, on the main thread. */
class UpdateDeviceNameCoroutine(
    private val controller: CastController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            controller.updateDeviceName(controller.castContext?.sessionManager?.currentCastSession)
        }
    }
}
