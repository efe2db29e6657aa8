package logging2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import logging.LogSink;

/**
 * A {@link LogSink} that posts log messages on Android's Handler thread.
 *
 */
public class HandlerLogSink implements LogSink {

    public Handler handler;

    public long nextTime = SystemClock.uptimeMillis();
    public long intervalMs = 5;

    public HandlerLogSink() {
        HandlerThread handlerThread = new HandlerThread("thread_print");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void write(final int level, final String tag, final String message) {
        // Posts are spaced intervalMs apart. With nextTime 100 and now 98, the post runs at 105;
        // if now is 120, it runs at 125.
        nextTime += intervalMs;
        //time is always increasing, not matter what...
        if (nextTime < SystemClock.uptimeMillis()) {
            nextTime = SystemClock.uptimeMillis() + intervalMs;
        }

        // Each post gets a later time than the last, so messages print in call order.
        handler.postAtTime(new printer.EmitTask(this, level, tag, message), nextTime);
    }

}
