/*
 * Holds one shared executor service, built once when the class is initialized.
 */
package api.manager;

import concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ApiExecutors {
   public static final ExecutorService executor;

   static {
      NamedThreadFactory threadFactory = new NamedThreadFactory("GAC_Executor");
      // Core and maximum size are both 2, so at most two tasks run at once and the unbounded queue
      // holds the rest.
      ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
      // Lets the two core threads also exit after 60 idle seconds, so the pool can shrink to zero
      // threads.
      pool.allowCoreThreadTimeOut(true);
      // Wrapping hides the pool's setters, so callers cannot change its size or timeouts.
      executor = Executors.unconfigurableExecutorService(pool);
   }
}
