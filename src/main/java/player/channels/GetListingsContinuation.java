/*
 * Holds the suspended state of EpgViewModel.getListings: the stored result, a label and one saved
 * slot. Resuming records the result, sets the sign bit of label, and calls getListings again with
 * this object as its continuation and null or false for the other arguments, leaving getListings
 * to read the saved state.
 */
package player.channels;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
@DebugMetadata(c = "dt.ote.poc.presentation.player.exoplayer.topfragments.channels.EpgViewModel", f = "EpgViewModel.kt", l = {291}, m = "getListings")
public final class GetListingsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final EpgViewModel viewModel;

    public GetListingsContinuation(EpgViewModel channelsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getListings(null, null, false, this);
    }
}
