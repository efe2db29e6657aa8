/*
 * Keeps the resume state of a suspended call on a DownloadTaskLoader as a ContinuationImpl that is
 * chained to the caller's continuation. label and result record the step reached and the value the
 * call resumed with, and the two spill slots hold extra values across suspension.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dt.ote.poc.data.datasource.db.DownloadsDao", f = "DownloadsDao.kt", l = {92, 93, 94}, m = "deleteDownload$suspendImpl" )
public final class DeleteDownloadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public Object spill0, spill1;

    public final DownloadTaskLoader outer;

    public DeleteDownloadContinuation(DownloadTaskLoader outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label, then re-enters loadDownloadTask with a null first argument
        // and this object as the continuation.
        label |= 0x80000000;
        return outer.loadDownloadTask(null, this);
    }
}
