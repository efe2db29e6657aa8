/*
 * Hands each new paged list of playables to the fragment's adapter, which diffs it against the
 * current list and displays it.
 */
package app.waterfall.ribbon;

import androidx.lifecycle.Observer;

import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;

import androidx.paging.PagedList;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class WaterfallResultConsumer<T> implements Observer<PagedList<Playable>> {
    public final WaterfallFragment fragment;

    public WaterfallResultConsumer(WaterfallFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onChanged(PagedList<Playable> result)
    {
        WaterfallFragment fragment = this.fragment;
        // Each emission replaces the adapter's list. The adapter must be set before observing
        // starts, or this throws NullPointerException.
        fragment.adapter.submitList(result);
    }
}
