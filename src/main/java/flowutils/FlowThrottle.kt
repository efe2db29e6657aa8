package flowutils

import app.flow.throttle.ThrottleFirstContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Passes the first value of each window of [windowDuration] ms and drops the rest (ThrottleFirstContinuation does the work). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    ThrottleFirstContinuation(this@throttleFirst as Flow<Any>, windowDuration).invoke(this as FlowCollector<Any>)
}
