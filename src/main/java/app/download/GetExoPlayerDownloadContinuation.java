/*
 * Carries a suspended getDownload call on DownloadController across suspensions: label marks where
 * to resume, savedLocal0 and savedLocal1 keep two locals, and result receives the value the
 * coroutine is resumed with.
 */
package app.download;

import dt.ote.poc.controllers.DownloadController;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dt.ote.poc.controllers.DownloadController", f = "DownloadController.kt", l = 552, m = "getExoPlayerDownload")
public final class GetExoPlayerDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedLocal0;
    public Object savedLocal1;
    public int label;
    public Object result;
    public final DownloadController downloadController;

    public GetExoPlayerDownloadContinuation(DownloadController downloadController, Continuation continuation) {
        super(continuation);
        this.downloadController = downloadController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so getDownload continues from this saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return downloadController.getDownload(null, this);
    }
}
