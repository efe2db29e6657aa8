/*
 * Names each new thread android_ followed by a counter that starts at 0 and rises by one per
 * thread, giving android_0, android_1 and so on; the constructor argument is not read.
 */
package concurrent;

import marker.ArgsMarker;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private static final String THREAD_NAME_PREFIX = "android_";
    public int threadCount;

    public NamedThreadFactory(ArgsMarker marker) {
        this.threadCount = 0;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        return new Thread(r, THREAD_NAME_PREFIX + this.threadCount++);
    }
}
