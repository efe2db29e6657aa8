package app.content

import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse

internal class TerminalParametersSaveCoroutine(
        private val dataSource: SimpleMemoryDataSource,
        private val terminalParameters: TerminalParametersResponse) {

    /**
     * Every save uses the same fixed file name, terminalParameters.json.
     */
    suspend fun invoke() {
        dataSource.writeToDisk("terminalParameters.json", terminalParameters)
    }
}
