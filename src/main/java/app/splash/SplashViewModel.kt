/*
 * Turns device-authentication requests posted to authDeviceRequests into a start page Resource
 * stream through an AuthDeviceMapper. The mapper's coroutine calls back into sendHeartbeat and
 * fetchTerminalParameters before loading the start page. Each helper sets the href on a shared use
 * case and controller before executing, so the use case reads it then. Exceptions from both
 * helpers pass to the caller.
 */
package app.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.associations.ResourceViewModel
import app.content.StartupState
import app.download.TerminalParametersRepository
import app.download.UpgradeChecker
import app.request.GetAuthDeviceTask
import app.request.HeartbeatTask
import app.request.LoadStartUrlUseCase
import app.request.TerminalParametersRequest
import dt.ote.poc.controllers.HeartbeatController
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.auth.GetAuthDeviceRequest
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.responses.HeartbeatResponse
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponseSigned

class SplashViewModel(
    getAuthDeviceUseCase: GetAuthDeviceTask,
    val heartbitController: HeartbeatController,
    val heartBitUseCase: HeartbeatTask,
    val terminalParametersUseCase: TerminalParametersRequest,
    val parametersController: TerminalParametersRepository,
    forceUpgradeController: UpgradeChecker,
    getStartPageUseCase: LoadStartUrlUseCase,
    memoryDataSource: StartupState
) : ResourceViewModel() {
    /**
     * With switchMap, a new request replaces the previous request's LiveData, and only the latest
     * one is observed.
     */
    val authDeviceRequests = MutableLiveData<GetAuthDeviceRequest>()
    /**
     * One mapper is built at construction and reused for every request. mapper.apply returns an
     * untyped result that is cast unchecked. The switchMap runs only while startPage has an active
     * observer.
     */
    val startPage: LiveData<Resource<StartPageContent>> =
        AuthDeviceMapper<GetAuthDeviceRequest, LiveData<Resource<StartPageContent>>>(this, getAuthDeviceUseCase, getStartPageUseCase)
            .let { mapper -> authDeviceRequests.switchMap { @Suppress("UNCHECKED_CAST") (mapper.apply(it) as LiveData<Resource<StartPageContent>>) } }

    /**
     * The controller is marked scheduled and given the href container before the response is
     * processed, with the flag argument set to true.
     */
    suspend fun sendHeartbeat(heartbeats: HrefContainer) {
        heartBitUseCase.href = heartbeats.href
        val response = heartBitUseCase.execute() as HeartbeatResponse
        heartbitController.scheduled = true
        heartbitController.heartBeatHref = heartbeats
        heartbitController.processHeartbeatResponse(response, true)
    }

    /**
     * The href container is stored in the repository before the signed response is fetched and
     * then verified.
     */
    suspend fun fetchTerminalParameters(terminalParametersUrl: HrefContainer) {
        parametersController.terminalParametersHref = terminalParametersUrl
        terminalParametersUseCase.href = terminalParametersUrl.href
        val response = terminalParametersUseCase.execute() as TerminalParametersResponseSigned
        parametersController.verifyParameters(response)
    }
}
