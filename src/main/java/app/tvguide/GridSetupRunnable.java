/*
 * Runs the view setup for ChannelLogosFragment. It builds an EpgRibbonAdapter sized by
 * calculateRowHeight, attaches it to lstRows, and starts observing the view model's listings.
 * Clicks on ribbon items go to RibbonPlayableClickHandler, which opens the playable through this
 * runnable's fragment.
 */
package app.tvguide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.ribbon.EpgRibbonAdapter;
import app.settings.channels.FragmentObserver;
import gr.dorvovik.cosmotetv.android.R;

public final class GridSetupRunnable implements Runnable {
    public final ChannelLogosFragment fragment;

    @Override
    public final void run() {
        ChannelLogosFragment fragment = this.fragment;
        fragment.ribbonsAdapter = new EpgRibbonAdapter(fragment.calculateRowHeight(), new RibbonPlayableClickHandler(this));

        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.lstRows);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "lstRows");
        recyclerView.setAdapter(ChannelLogosFragment.getRibbonsAdapter(this.fragment));

        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed, so the observer does not update a destroyed layout.
        this.fragment.getChannelsViewModel().listingsResource.observe(this.fragment.getViewLifecycleOwner(), new FragmentObserver<>(this));
    }

    public GridSetupRunnable(View view, ChannelLogosFragment fragment) {
        this.fragment = fragment;
    }
}
