/*
 * Runs the view setup for TvGuideRibbonsFragment. It builds a TvGuideRibbonAdapter with the
 * computed row height and a click handler that opens playables, then attaches it to lstRows. It
 * then registers ProfileObserver for the playables and EpgDayObserver for the selected day, both
 * tied to the view lifecycle. Both observers receive this runnable and reach the fragment through
 * its field.
 */
package app.tvguide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.ribbon.TvGuideRibbonAdapter;
import app.profiles.ui.ProfileObserver;
import gr.dorvovik.cosmotetv.android.R;

public final class GuideSetupRunnable implements Runnable {
    public final TvGuideRibbonsFragment fragment;

    @Override
    public final void run() {
        TvGuideRibbonsFragment fragment = this.fragment;
        fragment.ribbonsAdapter = new TvGuideRibbonAdapter(fragment.calculateRowHeight(), new GuideGridPlayableClickHandler(this));

        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.lstRows);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "lstRows");
        recyclerView.setAdapter(TvGuideRibbonsFragment.getRibbonsAdapter(this.fragment));

        // The observers are registered only after the adapter exists, because EpgDayObserver reads
        // it through getRibbonsAdapter as soon as a day value is delivered.
        this.fragment.getChannelsViewModel().getPlayables().observe(this.fragment.getViewLifecycleOwner(), new ProfileObserver<>(this));
        this.fragment.getChannelsViewModel().getSelectedDayLive().observe(this.fragment.getViewLifecycleOwner(), new EpgDayObserver<>(this));
    }

    public GuideSetupRunnable(View view, TvGuideRibbonsFragment fragment) {
        this.fragment = fragment;
    }
}
