/*
 * Wraps a task posted to a Handler and doubles as its Disposable: dispose removes any still-queued
 * post of this runnable and sets the volatile flag, while run hands any Throwable from the task to
 * Coroutines.onError instead of letting it escape into the looper.
 */
package scheduler;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import coroutines.Coroutines;
public final class ScheduledRunnable implements Runnable, Disposable {
   public final Handler handler;
   public final Runnable delegate;
   public volatile boolean disposed;

   public ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
   }

   @Override
   public boolean isDisposed() {
      return this.disposed;
   }

   @Override
   public void dispose() {
      this.handler.removeCallbacks(this);
      this.disposed = true;
   }

   @Override
   public void run() {
      try {
         this.delegate.run();
      } catch (Throwable error) {
         Coroutines.onError(error);
      }

   }
}
