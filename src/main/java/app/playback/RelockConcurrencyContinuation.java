/*
 * Holds relockConcurrency's progress while it is suspended, with label as the resume point and
 * nullablepVar0 as a kept value.
 */
package app.playback;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dt.ote.poc.presentation.player.VideoController", f = "VideoController.kt", l = 647, m = "relockConcurrency")
public final class RelockConcurrencyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * The owning controller
     */
    public final PlayerController playerController;


    public Object result;

    public Object nullablepVar0;

    public int label;

    public RelockConcurrencyContinuation(PlayerController playerController, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.playerController = playerController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Stores the resumed value, sets the sign bit of label to mark a resumption, and re-enters
        // relockConcurrency with this continuation.
        return playerController.relockConcurrency(this);
    }
}
