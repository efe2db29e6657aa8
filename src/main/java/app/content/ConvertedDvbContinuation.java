/*
 * Holds the suspended state of DvbChannelRepository's buildPlayables between suspension points:
 * the saved locals, a boolean flag, the step label and the value the coroutine was resumed with,
 * so that resuming re-enters the repository method where it stopped.
 */
package app.content;

import kotlin.coroutines.Continuation;
import suspension.ContinuationBase;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "dt.ote.poc.data.repository.DvbChannelRepository", f = "DvbChannelRepository.kt", l = {152, 153}, m = "getConvertedDvbToPlayable")
public final class ConvertedDvbContinuation extends ContinuationBase {
    public Object savedObject0;
    public Object savedObject1;
    public Object savedObject2;
    public Object savedObject3;
    public boolean savedBoolean0;
    public int label;
    public Object result;
    public final DvbChannelRepository repository;

    public ConvertedDvbContinuation(DvbChannelRepository dvbChannelRepository, Continuation continuation) {
        super(continuation);
        this.repository = dvbChannelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the repository resumes this continuation instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        // Re-enters buildPlayables with this continuation; the returned value is either its result
        // or the coroutine suspension marker.
        return this.repository.buildPlayables(null, null, false, this);
    }
}
