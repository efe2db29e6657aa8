/*
 * Handles the result of saving the channel selection, given as a pair of a success flag and an
 * error. It first lets the screen take focus again and re-enables the save button. On success it
 * clears the fragment's lists, resets the channels live data and navigates back; on failure it
 * passes a non-null error to the fragment's error handling.
 */
package app.settings.channels;

import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.associations.NullLiveData;
import dt.ote.poc.data.entity.middleware.common.WatchlistChannels;
import app.ui.util.AndroidUtilsKt;

import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectChannelsResultHandler extends Lambda implements Function1 {
    public final SelectChannelsFragment fragment;

    public SelectChannelsResultHandler(SelectChannelsFragment selectChannelsFragment) {
        super(1);
        this.fragment = selectChannelsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // The pair must not be null; a null argument throws at once.
        Intrinsics.checkNotNullParameter(pair, "");
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.clSelectChannels);
        if (constraintLayout != null) {
            // Lets the screen's child views take focus again.
            constraintLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        MaterialButton materialButton = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnSave);
        if (materialButton != null) {
            AndroidUtilsKt.setViewEnabledAlpha(materialButton, true);
        }
        // The first element decides success, and a null there throws when it is unboxed.
        if (((Boolean) pair.getFirst()).booleanValue()) {
            this.fragment.watchlistItems.clear();
            this.fragment.selectedPlayables.clear();
            // Replaces the loaded channels with the value of a newly created NullLiveData;
            // postValue delivers it on the main thread.
            this.fragment.channelsViewModel.channels.postValue(NullLiveData.Companion.<WatchlistChannels>create().getValue());
            this.fragment.navigateUp();
        } else {
            Throwable th = (Throwable) pair.getSecond();
            if (th != null) {
                this.fragment.handleError(th);
            }
        }
        return Unit.INSTANCE;
    }
}
