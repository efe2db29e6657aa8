package app.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// A destroyed lifecycle is not observed; the scope's context is cancelled instead
internal fun LifecycleCoroutineScopeImpl.registerObserver(scope: CoroutineScope) {

    // Lifecycle.State orders DESTROYED below INITIALIZED, so this check is false only after
    // destruction.
    if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        lifecycle.addObserver(this)
    } else {
        scope.coroutineContext.cancel()
    }
}
