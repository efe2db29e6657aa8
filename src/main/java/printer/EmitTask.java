package printer;

import android.util.Log;

import logging.LogSink;

/** Prints one line to logcat; HandlerLogSink posts it on its print thread. */
public final class EmitTask implements Runnable {

    public final LogSink sink;
    public final int level;
    public final String tag;
    public final String message;

    public EmitTask(LogSink sink, int level, String tag, String message) {
        this.sink = sink;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        Log.println(level, tag, message);
    }
}
