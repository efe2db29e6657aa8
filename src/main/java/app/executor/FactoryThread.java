package app.executor;

import android.os.Process;

/**
 * A thread of a NamedThreadFactory: runs at background priority, and hands a throwable that the
 * job did not catch to the factory's error handler.
 */
final class FactoryThread extends Thread {
    private final NamedThreadFactory factory;

    FactoryThread(NamedThreadFactory factory, Runnable runnable, String name) {
        super(runnable, name);
        this.factory = factory;
        setDaemon(factory.daemon);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        try {
            super.run();
        } catch (Throwable t) {
            factory.errorHandler.handleError(t);
        }
    }
}
