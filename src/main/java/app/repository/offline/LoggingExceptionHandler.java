/*
 * Logs uncaught coroutine failures through Timber with a fixed message picked by type. Code 0 uses
 * the offline profile repository message, code 1 the associations manager message, and any other
 * value the download service message. The handler joins a coroutine context under the key given at
 * construction, as ProfileRepository does with code 0.
 */
package app.repository.offline;

import timber.log.Timber;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Selects which component's failure message is logged.
    public final int type;

    public LoggingExceptionHandler(CoroutineContext.Key key, int i) {
        super(key);
        this.type = i;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        switch (this.type) {
            case 0:
                // Logging is skipped when no Timber tree is planted, and in every branch the
                // exception is consumed rather than rethrown.
                if (Timber.treeCount() > 0) {
                    Timber.e(throwable, "OfflineProfileRepository error");
                    return;
                }
                return;
            case 1:
                if (Timber.treeCount() > 0) {
                    Timber.e(throwable, "AssociationsManager error");
                    return;
                }
                return;
            default:
                if (Timber.treeCount() > 0) {
                    Timber.e(throwable, "DownloadService error");
                    return;
                }
                return;
        }
    }
}
