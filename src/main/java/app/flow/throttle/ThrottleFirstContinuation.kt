/*
 * Collects the source through a ThrottleFirstCollector whose first window opens when invoke is
 * called, so the first value arriving is emitted immediately.
 */
package app.flow.throttle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class ThrottleFirstContinuation(
    private val source: Flow<Any>,
    val windowDuration: Long
) {

    suspend fun invoke(downstream: FlowCollector<Any>) {
        // These locals only seed the refs. Later changes live in the refs, not here.
        var lastEmitTime = System.currentTimeMillis()
        var windowActive = false

        source.collect(
            ThrottleFirstCollector(this, downstream, Ref.LongRef().apply {
                element = lastEmitTime
            }, Ref.BooleanRef().apply {
                element = windowActive
            })
        )
    }
}
