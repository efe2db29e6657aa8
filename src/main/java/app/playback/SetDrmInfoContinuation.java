/*
 * Suspension state for PlayerController.createDrmConfig: it keeps the resume result and a state
 * label, and on resumption calls createDrmConfig again with itself.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dt.ote.poc.presentation.player.VideoController", f = "VideoController.kt", l = {544}, m = "setDrmInfo")
public final class SetDrmInfoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlayerController playerController;

    public SetDrmInfoContinuation(PlayerController playerController, Continuation continuation) {
        super(continuation);
        this.playerController = playerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption rather than a fresh start,
        // so createDrmConfig continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.playerController.createDrmConfig(this);
    }
}
