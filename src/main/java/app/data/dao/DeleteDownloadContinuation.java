package app.data.dao;

import il.f_2;

import kl.c_2;
import kl.e_2;

@e_2(c = "dt.ote.poc.data.datasource.db.DownloadsDao", f = "DownloadsDao.kt", l = {92, 93, 94}, m = "deleteDownload$suspendImpl" )
public final class DeleteDownloadContinuation extends c_2 {
    public int label;
    public Object result;

    public Object spill0, spill1;

    public final DownloadTaskLoader outer;

    public DeleteDownloadContinuation(DownloadTaskLoader outer, f_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label before calling back in with this continuation.
        label |= 0x80000000;
        // Re-enters loadDownloadTask with this object and a null guid.
        return DownloadTaskLoader.loadDownloadTask(outer, null, this);
    }
}
