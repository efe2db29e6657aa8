package app.tvguide;

import android.content.Context;

import androidx.recyclerview.widget.q0_2;

import app.epg.ribbon.ProgramListAdapter;
import app.ui.util.AndroidUtilsKt;

import java.util.List;

public final class EpgItemsObserver<T> implements k1.n0_2 {
    public final TvGuideListFragment this$0;

    public EpgItemsObserver(TvGuideListFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void a(Object v) {
        List epgItems = (List) v;
        // Only catch-up mode on a tablet wraps the list. Otherwise it is submitted as received.
        if (TvGuideListFragment.getChannelsViewModel(this$0).catchupMode) {
            Context context = this$0.getContext();
            if (context != null && AndroidUtilsKt.isTablet(context)) {
                ve.c_2.g(epgItems, "epgItems");
                ve.c_2.h(epgItems, "$this$asReversed");
                epgItems = new gl.z_2<>(epgItems);
            }
        }

        q0_2 adapter = (ProgramListAdapter) this$0.epgAdapter.getValue();
        androidx.appcompat.widget.f_2 commitCallback = new androidx.appcompat.widget.f_2(this, epgItems);
        // The commit callback carries the same list that was submitted.
        adapter.d.b(epgItems, commitCallback);
    }
}
