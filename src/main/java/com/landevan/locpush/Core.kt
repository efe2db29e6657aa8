/*
 * Extension functions on CoreRepository check local preconditions before calling requestHandler: a
 * stored uuid for association calls, and connectivity for idle updates. A failed credential
 * association is retried through handler after a minute. A successful device info update saves its
 * language and idle values to shared preferences.
 */
package com.landevan.locpush

import com.landevan.locpush.model.response.LocpushResult
import logging.LocpushLog
import network.NetworkStatus

suspend fun CoreRepository.associateUuidWithCredentials(credentials: Credentials): LocpushResult<Unit> {
    val uuid = preferencesRepository.uuid
    // Without a uuid nothing is sent; the association is scheduled for later and an error is
    // returned.
    if (uuid == null) {
        scheduleAssociation(credentials)
        return LocpushResult.Error(NoUuidException())
    }
    credentials.uuid = uuid
    val result = requestHandler.associateUuidWithCredentials(credentials)

    when (result) {
        is LocpushResult.Success -> {
            preferencesRepository.uuid = null
            handler.removeCallbacks(retryRunnable)
        }
        is LocpushResult.Error -> {
            LocpushLog.log(
                "Core",
                "Failed to associate, will try again in a minute."
            )
            scheduleAssociation(credentials)
            // Removing before posting leaves at most one pending retryRunnable in the handler
            // queue, carrying the latest credentials.
            handler.removeCallbacks(retryRunnable)
            retryRunnable.credentials = credentials
            handler.postDelayed(retryRunnable, 60000L)
        }
    }
    return result
}

suspend fun CoreRepository.associateUuidWithJwt(jwt: String): LocpushResult<Unit> {
    if (preferencesRepository.uuid == null) return LocpushResult.Error(NoUuidException())
    return requestHandler.associateUuidWithJwt(jwt)
}

suspend fun CoreRepository.clearAssociations(): LocpushResult<Unit> {
    if (preferencesRepository.uuid == null) return LocpushResult.Error(NoUuidException())
    return requestHandler.clearAssociations()
}

suspend fun CoreRepository.updateDeviceInfo(deviceInfoParams: DeviceInfoParams): LocpushResult<Unit> {
    val netStatus = NetworkStatus(acceptRejectListener.context)
    // Offline, only an update that sets isIdle is refused with ClientIsIdle; a language-only
    // update is still attempted.
    if (!netStatus.isOnline()) {
        if (deviceInfoParams.isIdle != null) {
            return LocpushResult.Error(ClientIsIdle())
        }
    }
    val result = requestHandler.updateDeviceInfo(deviceInfoParams)
    when (result) {
        is LocpushResult.Success -> {
            // Only values present in the params are persisted, and only after a successful
            // response.
            deviceInfoParams.language?.let {
                preferencesRepository.sharedPreferences.edit()
                    .putString("locpush_language", it).apply()
            }
            deviceInfoParams.isIdle?.let {
                preferencesRepository.sharedPreferences.edit()
                    .putBoolean("idle_client_state", it).apply()
            }
        }
        else -> return result
    }
    return result
}
