/*
 * Keeps only the latest call's task running: each call cancels and joins the task held in the
 * shared atomic reference, then registers its own lazy task there and awaits it.
 */
package app.associations

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

class ControlledRunner<T> {

    private val runningTask = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        runningTask.get()?.cancelAndJoin()
        return coroutineScope {
            // started lazily: the task only runs once it is awaited below
            val newTask = async(start = CoroutineStart.LAZY) {
                block()
            }
            // Frees the slot only if it still holds this task, so a newer one is never cleared.
            newTask.invokeOnCompletion { runningTask.compareAndSet(newTask, null) }

            while (!runningTask.compareAndSet(null, newTask)) {
                val oldTask = runningTask.get()
                oldTask?.cancelAndJoin()
                yield()
            }

            newTask.await()
        }
    }
}
