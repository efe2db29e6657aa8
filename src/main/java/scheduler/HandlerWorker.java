/*
 * RxJava Worker that posts tasks to one Handler and can cancel all of them at once. A volatile
 * disposed flag, seen across threads, stops new scheduling once dispose() has run, and then
 * schedule posts nothing and returns EmptyDisposable. Each scheduled task comes back as a
 * ScheduledRunnable so it can also be cancelled alone.
 */
package scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler.Worker;

public final class HandlerWorker extends Worker {
   public final Handler handler;
   public final boolean async;
   public volatile boolean disposed;

   public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
   }

   @Override
   @SuppressLint("NewApi")
   public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      EmptyDisposable empty = EmptyDisposable.INSTANCE;
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(unit, "unit == null");
      if(this.disposed) {
         return empty;
      } else {
         ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
         Message message = Message.obtain(this.handler, scheduled);
         // Tag the message with this worker so dispose() can remove all of its messages
         message.obj = this;
         if(this.async) {
            // Asynchronous messages are not held back by synchronization barriers in the Handler's
            // queue.
            message.setAsynchronous(true);
         }

         this.handler.sendMessageDelayed(message, unit.toMillis(delay));
         // Checked again after sending because dispose() may run on another thread between the
         // first check and the send and miss this message; removing it here keeps a disposed
         // worker from running the task.
         if(this.disposed) {
            this.handler.removeCallbacks(scheduled);
            return empty;
         } else {
            return scheduled;
         }
      }
   }

   @Override
   public boolean isDisposed() {
      return this.disposed;
   }

   @Override
   public void dispose() {
      this.disposed = true;
      this.handler.removeCallbacksAndMessages(this);
   }
}
