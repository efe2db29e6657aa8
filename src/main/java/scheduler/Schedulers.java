/*
 * Exposes the main-thread scheduler taken from MainSchedulerHolder during static initialization. A
 * null value or any error there is rethrown through ExceptionHelper.wrapOrThrow, failing class
 * initialization, so mainThread() only ever hands out a non-null scheduler.
 */
package scheduler;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;

import io.reactivex.Scheduler;
public abstract class Schedulers {
   public static final Scheduler MAIN_THREAD;

   static {
      Scheduler scheduler;
      try {
         scheduler = MainSchedulerHolder.MAIN_THREAD;
         if(scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable error) {
         throw ExceptionHelper.wrapOrThrow(error);
      }
      MAIN_THREAD = scheduler;
   }

   public static Scheduler mainThread() {
      Scheduler scheduler = MAIN_THREAD;
      Objects.requireNonNull(scheduler, "scheduler == null");
      return scheduler;
   }
}
