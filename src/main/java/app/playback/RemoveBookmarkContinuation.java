/*
 * Suspension state for PlayerController.removeBookmark: it holds the resume result, a state label
 * and one saved local value, and on resumption calls removeBookmark again with itself.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dt.ote.poc.presentation.player.VideoController", f = "VideoController.kt", l = {701}, m = "removeBookmark")
public final class RemoveBookmarkContinuation extends ContinuationImpl {
    // A local value of removeBookmark kept across the suspension.
    public Object L$0;
    public int label;
    public Object result;
    public final PlayerController playerController;

    public RemoveBookmarkContinuation(PlayerController playerController, Continuation continuation) {
        super(continuation);
        this.playerController = playerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption. The null arguments are
        // passed because the call's state travels in this object.
        this.label |= Integer.MIN_VALUE;
        return this.playerController.removeBookmark(null, null, this);
    }
}
