/*
 * Creates one HandlerScheduler on the main looper when the class first loads, so its work runs on
 * the main thread.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
public abstract class MainSchedulerHolder {
   public static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
}
