/*
 * Runs each submitted task on a ThreadPoolExecutor with three core threads and five at most, a
 * ten-second keep-alive for threads above the core count, an unbounded LinkedBlockingQueue, and
 * threads named by NamedThreadFactory.
 */
package concurrent;

import app.concurrent.TaskExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PoolExecutor implements TaskExecutor
{
    public final ThreadPoolExecutor executor;

    public PoolExecutor()
    {
        this.executor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(null));
    }

    @Override // app.concurrent.TaskExecutor
    public void execute(Runnable task)
    {
        this.executor.execute(task);
    }
}
