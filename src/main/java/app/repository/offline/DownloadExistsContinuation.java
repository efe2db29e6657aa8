/*
 * Keeps the resume state of the suspending downloadExists call on DownloadTaskRepository. result
 * receives the value delivered when the call resumes, and label tracks where it stopped.
 * invokeSuspend hands control back into downloadExists.
 */
package app.repository.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
/**
 * DebugMetadata gives the source file, line, method and class that coroutine debugging reports for
 * this suspension.
 */
@DebugMetadata(
        f = "DownloadTaskRepository.kt",
        l = {60},
        m = "downloadExists",
        c = "dt.ote.poc.data.repository.download.DownloadTaskRepository"
)
public final class DownloadExistsContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final DownloadTaskRepository repository;

    public DownloadExistsContinuation(DownloadTaskRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the argument and this object as the continuation, so the call
        // picks up from the result and label stored just above.
        return this.repository.downloadExists(null, this);
    }
}
