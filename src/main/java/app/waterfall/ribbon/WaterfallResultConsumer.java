package app.waterfall.ribbon;

import androidx.lifecycle.Observer;

import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;

import pages.WaterfallResult;

/**
 * Hands every observed waterfall result straight to the fragment's adapter, with no filtering or
 * null check here.
 */
public final class WaterfallResultConsumer<T> implements Observer<WaterfallResult> {
    public final WaterfallFragment fragment;

    public WaterfallResultConsumer(WaterfallFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onChanged(WaterfallResult result)
    {
        WaterfallFragment fragment = this.fragment;
        fragment.adapter.update(result);
    }
}
