package app.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

// Runs block on the main dispatcher while the lifecycle is at least RESUMED
suspend fun LifecycleCoroutineScopeImpl.launchWhenResumed(block: suspend CoroutineScope.() -> Unit) {
    val lifecycle = this.lifecycle

    // Suspends until RESUMED; block is paused while below RESUMED and cancelled once the lifecycle
    // is destroyed.
    lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
}
