package coroutines;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Coroutine and small runtime helpers for the Java callers: launching with Kotlin's default
 * arguments, lazy values, error reporting.
 */
public final class Coroutines {

    private Coroutines() {
    }

    /**
     * Launches block in scope. The bits of defaults say which arguments take their default:
     * 1 the context (none), 2 the start (at once).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block,
                             int defaults, Object unused) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (defaults & 2) != 0 || !(start instanceof CoroutineStart)
                ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Object start, Function2 block,
                                     int defaults, Object unused) {
        return launch(scope, context, start, block, defaults, unused);
    }

    /** Hands an error that has no one to receive it to RxJava's error handler. */
    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void onError(Throwable error) {
        reportError(error);
    }

    /** A value made by initializer on first use, once, under a lock. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The capacity a hash map needs to hold expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A state flow that starts with initial. */
    public static <T> MutableStateFlow<T> createFlow(T initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
