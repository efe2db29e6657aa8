/*
 * Holds handleBookmark's progress while it is suspended: label keeps the resume point and the
 * nullablepVar fields keep values between resumptions.
 */
package app.playback;

/**
 * Continuation of PlayerController.handleBookmark.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dt.ote.poc.presentation.player.VideoController", f = "VideoController.kt", l = {679, 684, 687, 688}, m = "handleBookmark")
public final class HandleBookmarkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * The owning controller
     */
    public final PlayerController playerController;


    public Object result;

    public Object nullablepVar0;
    public Object nullablepVar1;

    public int label;

    public HandleBookmarkContinuation(PlayerController player, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.playerController = player;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Stores the resumed value and sets the sign bit of label so the re-entered method knows
        // this object is a resumption. It then calls handleBookmark with this continuation as the
        // last argument.
        return playerController.handleBookmark(null, null, null, false, null, this);
    }
}
