/*
 * Holds playDownload's progress while it is suspended. label keeps the resume point, while
 * intpVar0 and the nullablepVar fields keep values between resumptions.
 */
package app.playback;

/**
 * Continuation of PlayerController.playDownload.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dt.ote.poc.presentation.player.VideoController", f = "VideoController.kt", l = {147, 165, 178, 183, 189,
        190}, m = "playDownload")
public final class PlayDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * The owning controller
     */
    public final PlayerController playerController;


    public Object result;
    public Object nullablepVar0;
    public Object nullablepVar1;
    public Object nullablepVar2;
    public Object nullablepVar3;
    public Object nullablepVar4;
    public int intpVar0;

    public int label;

    public PlayDownloadContinuation(PlayerController playerController, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.playerController = playerController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Stores the resumed value and sets the sign bit of label to mark a resumption. It then
        // re-enters playDownload with null, 0 and this continuation.
        return playerController.playDownload(null, 0, this);
    }
}
