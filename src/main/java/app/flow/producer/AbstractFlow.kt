/*
 * Collects a flow through a wrapper bound to the current coroutine context, runs the block, and
 * releases the wrapper's interception whether the block returns or throws.
 */
package app.flow.producer

import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : BlockFlow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = AbstractFlowCollectContinuation(collector, coroutineContext)
        try {
            // Runs the block held by the LambdaFlow subclass
            (this as LambdaFlow<T>).block(safeCollector)
        } catch (t: Throwable) {
            safeCollector.releaseIntercepted()
            throw t
        }
        safeCollector.releaseIntercepted()
    }
}
