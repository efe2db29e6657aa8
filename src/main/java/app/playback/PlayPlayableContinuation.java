package app.playback;

@kl.e_2(c = "dt.ote.poc.presentation.player.VideoController", f = "VideoController.kt", l = 219, m = "playPlayable")
public final class PlayPlayableContinuation extends kl.c_2 {

    /**
     * The owning controller
     */
    public final PlayerController playerController;


    public Object result;

    public Object nullablepVar0;

    public int label;

    public PlayPlayableContinuation(PlayerController playerController, il.f_2 continuation) {
        super(continuation);
        this.playerController = playerController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        // Re-enters playPlayable with null and 0 arguments and this object last.
        return playerController.playPlayable(null, null, 0, null, this);
    }
}
