/*
 * Wraps an ExecutorService and forwards each ExecutorService call unchanged to the stored
 * delegate, so the wrapper behaves exactly like the pool it holds. A static helper picks a thread
 * count from the processor count, capped at four, and caches it in a shared volatile field the
 * first time it is asked. TIMEOUT_MILLIS is ten seconds expressed in milliseconds, 10000.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorWrapper implements ExecutorService {
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    public final ExecutorService delegate;
    /**
     * Zero means not yet computed; volatile makes the stored count visible to every thread that
     * later reads it.
     */
    public static volatile int cpuCount;

    /**
     * The delegate is kept as given and every method below passes straight through to it.
     */
    public ExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /**
     * Concurrent first calls may each compute the count, but they all store the same value. For
     * example, 8 processors give min(4, 8) = 4 and 2 processors give 2.
     */
    public static int getBestThreadCount() {
        if (cpuCount == 0) {
            cpuCount = Math.min(4, Runtime.getRuntime().availableProcessors());
        }
        return cpuCount;
    }

    @Override
    public boolean awaitTermination(long l, TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(l, timeUnit);
    }

    @Override
    public void execute(Runnable r) {
        delegate.execute(r);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> coll, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(coll, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public Future<?> submit(Runnable r) {
        return delegate.submit(r);
    }

    @Override
    public <T> Future<T> submit(Runnable r, T t) {
        return delegate.submit(r, t);
    }

    /**
     * Reports the delegate's text, so logs show the underlying pool rather than the wrapper.
     */
    @Override
    public String toString() {
        return delegate.toString();
    }
}
