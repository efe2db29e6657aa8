package app.download;

import dt.ote.poc.controllers.DownloadController;

import il.f_2;

@kl.e_2(c = "dt.ote.poc.controllers.DownloadController", f = "DownloadController.kt", l = 552, m = "getExoPlayerDownload")
public final class GetExoPlayerDownloadContinuation extends kl.c_2 {
    public Object savedLocal0;
    public Object savedLocal1;
    public int label;
    public Object result;
    public final DownloadController downloadController;

    public GetExoPlayerDownloadContinuation(DownloadController downloadController, f_2 continuation) {
        super(continuation);
        this.downloadController = downloadController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower state bits, then re-enters
        // getDownload with this object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return downloadController.getDownload(null, this);
    }
}
