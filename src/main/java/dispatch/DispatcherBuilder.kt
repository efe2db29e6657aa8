package dispatch

import java.util.concurrent.ExecutorService
import okhttp3.Dispatcher

/** Makes the OkHttp dispatcher that runs a client's calls on the given executor (one, on first build). */
class DispatcherBuilder {
    var executor: ExecutorService? = null
    private var dispatcher: Dispatcher? = null

    fun build(): Dispatcher {
        return dispatcher ?: (executor?.let { Dispatcher(it) } ?: Dispatcher()).also { dispatcher = it }
    }
}
