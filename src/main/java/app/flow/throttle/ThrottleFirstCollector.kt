/*
 * Passes the first value of each time window downstream and drops the others. Both refs are
 * created by ThrottleFirstContinuation and persist across every emit of one collection.
 */
package app.flow.throttle

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ThrottleFirstCollector(
    val throttle: ThrottleFirstContinuation,
    val downstream: FlowCollector<Any>,
    val lastEmitTime: Ref.LongRef,
    val windowActive: Ref.BooleanRef,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastEmitTime.element >= throttle.windowDuration) {
            // The window start advances in whole multiples of the duration. For example, with a
            // duration of 1000, a start of 0 and a value at 2500, windows is 2, so the start
            // becomes 2000 and the window reopens.
            val windows = (currentTime - lastEmitTime.element) / throttle.windowDuration
            lastEmitTime.element += windows * throttle.windowDuration
            windowActive.element = false
        }

        // If we are within a window that already has an emitted value, drop the new one
        if (!windowActive.element) {
            downstream.emit(value)
            windowActive.element = true
        }
    }
}
