/*
 * Kotlin coroutine continuation that holds the suspended state of
 * PlayerController.getChannelCurrentPlayableFromServer; resuming it re-enters that function with
 * itself.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "dt.ote.poc.presentation.player.VideoController", f = "VideoController.kt", l = 540, m = "getChannelCurrentPlayableFromServer")
public final class GetChannelPlayableContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlayerController this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the sign bit on label marks a resumption, the saved result and label are what the
        // re-entered function continues from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChannelCurrentPlayableFromServer(null, this);
    }

    public GetChannelPlayableContinuation(PlayerController videoController, Continuation continuation) {
        super(continuation);
        this.this$0 = videoController;
    }
}
