/*
 * Forwards each observed playable to the owner fragment's header adapter as its current item.
 */
package app.waterfall.ribbon;

import androidx.lifecycle.Observer;

import app.home.cards.HeaderAdapter;


import dt.ote.poc.data.entity.middleware.metadata.Playable;


public final class PlayableConsumer<T> implements Observer<Playable> {
    public final BasePromotionFragment owner;

    public PlayableConsumer(BasePromotionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Playable playable)
    {
        // The adapter is read on every change and must already be set, or the call throws
        // NullPointerException.
        HeaderAdapter adapter = owner.rowsAdapter;
        adapter.setCurrentPlayable(playable);
    }
}
