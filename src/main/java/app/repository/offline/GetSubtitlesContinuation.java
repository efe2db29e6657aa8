/*
 * Keeps the resume state of the suspending getSubtitles call on OfflineSubtitlesRepository. result
 * receives the value delivered on resumption, and label tracks the suspension point, so the call
 * can continue where it stopped.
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
        f = "OfflineSubtitlesRepository.kt",
        l = {19},
        m = "getSubtitles",
        c = "dt.ote.poc.data.repository.download.OfflineSubtitlesRepository"
)
public final class GetSubtitlesContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final OfflineSubtitlesRepository repository;

    public GetSubtitlesContinuation(OfflineSubtitlesRepository offlineSubtitlesRepository, Continuation continuation) {
        super(continuation);
        this.repository = offlineSubtitlesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the argument and this object as the continuation, so
        // getSubtitles continues from the state stored here.
        return this.repository.getSubtitles(null, this);
    }
}
