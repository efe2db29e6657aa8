/*
 * Produces the start page for one device-authentication request, as a suspend block that a
 * LiveData builder runs. It delegates to the repositories and view model held by the mapper. The
 * heartbeat and terminal parameter calls happen in order before the start page is fetched.
 */
package app.splash

import androidx.lifecycle.LiveDataScope
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.auth.GetAuthDeviceRequest
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.root.RootPageContent

class AuthDeviceResponseCoroutine(private val request: GetAuthDeviceRequest, private val mapper: AuthDeviceMapper<*, *>) :
    suspend (LiveDataScope<Resource<StartPageContent>>) -> Unit {
    /**
     * Emits loading, authenticates the device, starts the heartbeat, loads the terminal parameters
     * and emits the start page; any failure is emitted instead.
     */
    override suspend operator fun invoke(liveScope: LiveDataScope<Resource<StartPageContent>>) {
        liveScope.emit(Resource.Loading())

        try {
            // The repository's execute takes no arguments, so the request must be assigned first.
            // The mapper's repository is shared, so it holds the last request set.
            mapper.authRepository.request = request
            // If the result is not a RootPageContent, a ClassCastException is thrown and ends up
            // as a Failure below.
            val content = mapper.authRepository.execute() as RootPageContent
            val heartbit = content.heartbit
            val terminalParameters = content.terminalParameters
            mapper.viewModel.sendHeartbeat(heartbit)
            mapper.viewModel.fetchTerminalParameters(terminalParameters)
            // This is reached only if both calls above return normally. If either throws, no
            // Success is emitted.
            liveScope.emit(Resource.Success(mapper.deviceRepository.execute() as StartPageContent))
        }
        catch (e: Exception) {
            e.printStackTrace()
            liveScope.emit(Resource.Failure(e))
        }

    }
}
