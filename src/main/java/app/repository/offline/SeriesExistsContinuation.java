/*
 * Keeps the resume state of the suspending hasSeries call on OfflineSeriesRepository. result
 * receives the value delivered on resumption, and label tracks the suspension point, so the
 * existence check can continue where it stopped.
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
        f = "OfflineSeriesRepository.kt",
        l = {19},
        m = "seriesExists",
        c = "dt.ote.poc.data.repository.download.OfflineSeriesRepository"
)
public final class SeriesExistsContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final OfflineSeriesRepository repository;

    public SeriesExistsContinuation(OfflineSeriesRepository offlineSeriesRepository, Continuation continuation) {
        super(continuation);
        this.repository = offlineSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the argument and this object as the continuation, so hasSeries
        // continues from the state stored here.
        return this.repository.hasSeries(null, this);
    }
}
