/*
 * RxJava Scheduler that runs work on the thread owning the given Handler, posting each task as a
 * delayed Message; workers from createWorker share the same Handler.
 */
package scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;

public final class HandlerScheduler extends Scheduler {
   public final Handler handler;

   public HandlerScheduler(Handler handler, boolean async) {
      this.handler = handler;
   }

   @Override
   public Worker createWorker() {
      // Workers made here never mark their messages asynchronous.
      return new HandlerWorker(this.handler, false);
   }

   @Override
   @SuppressLint("NewApi")
   public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(unit, "unit == null");
      ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
      Message message = Message.obtain(this.handler, scheduled);
      this.handler.sendMessageDelayed(message, unit.toMillis(delay));
      return scheduled;
   }
}
