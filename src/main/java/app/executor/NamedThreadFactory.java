/*
 * Creates threads named glide-<name>-thread-<n>, numbering them from 0 within each factory. Each
 * thread receives this factory and the runnable, so the stored error handler and daemon flag reach
 * the thread through that reference.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final ErrorHandler errorHandler;
    public final boolean daemon;
    public int threadCount;

    public NamedThreadFactory(String name, ErrorHandler errorHandler, boolean daemon) {
        this.name = name;
        this.errorHandler = errorHandler;
        this.daemon = daemon;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        String threadName = "glide-" + name + "-thread-" + threadCount;
        final Thread result = new FactoryThread(this, runnable, threadName);
        threadCount++;
        return result;
    }
}
