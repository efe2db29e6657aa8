/*
 * Suspending function object that hands the terminal parameters response, possibly null, to
 * StartupState.writeToDisk under the name terminalParameters.json, ignoring the scope it receives.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse

internal class TerminalParametersSaveCoroutine(
        private val dataSource: StartupState,
        private val terminalParameters: TerminalParametersResponse?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.writeToDisk("terminalParameters.json", terminalParameters)
    }
}
