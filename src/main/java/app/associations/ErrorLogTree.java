/*
 * Timber tree that sends only entries at Log.ERROR (6) or above to logcat, with a fixed tag and
 * text plus the throwable; the given tag and message are dropped.
 */
package app.associations;

import android.util.Log;

import timber.log.Timber;

import ui.insets.PreconditionsKt;

public final class ErrorLogTree extends Timber.Tree {
@Override
protected void log(int logType, String tag, String message, Throwable exception) {
    PreconditionsKt.checkParameterNotNull(message, "message");
    if (logType >= 6) {
        Log.e("StreamApp", "Error occurred", exception);
    }
}
}
