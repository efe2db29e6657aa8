/*
 * Pushes each new list of EPG items into the list fragment's ListAdapter. In catch-up mode on
 * tablets, the list is first reversed. EpgListCommitCallback runs once the adapter has applied the
 * list, and it gets this observer and the submitted items.
 */
package app.tvguide;

import android.content.Context;

import androidx.recyclerview.widget.ListAdapter;

import app.epg.ribbon.ProgramListAdapter;
import app.ui.util.AndroidUtilsKt;

import java.util.List;

public final class EpgItemsObserver<T> implements androidx.lifecycle.Observer<T> {
    public final TvGuideListFragment fragment;

    public EpgItemsObserver(TvGuideListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object v) {
        List epgItems = (List) v;
        if (TvGuideListFragment.getChannelsViewModel(fragment).getCatchupMode()) {
            Context context = fragment.getContext();
            if (context != null && AndroidUtilsKt.isTablet(context)) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(epgItems, "epgItems");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgItems, "$this$asReversed");
                // For example, [a, b, c] is submitted as [c, b, a]. asReversed wraps the list in a
                // reversed view instead of copying it.
                epgItems = kotlin.collections.CollectionsKt.asReversed(epgItems);
            }
        }

        ListAdapter adapter = TvGuideListFragment.getEpgAdapter(fragment);
        Runnable commitCallback = new EpgListCommitCallback(this, epgItems);
        // submitList diffs in the background, and the callback runs only after the new list is
        // committed. Work that depends on the new positions therefore belongs in the callback.
        adapter.submitList(epgItems, commitCallback);
    }
}
