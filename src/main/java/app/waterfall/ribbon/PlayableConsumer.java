package app.waterfall.ribbon;

import androidx.lifecycle.Observer;

import app.home.cards.HeaderAdapter;

import delegates.ValueDelegate;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import kotlin.reflect.KProperty;

/**
 * Copies each observed playable into the header adapter's current-playable delegate. A null value
 * is passed through, not skipped.
 */
public final class PlayableConsumer<T> implements Observer<Playable> {
    public final BasePromotionFragment owner;

    public PlayableConsumer(BasePromotionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Playable playable)
    {
        HeaderAdapter adapter = owner.rowsAdapter;
        ValueDelegate delegate = adapter.currentPlayableDelegate;
        // Index 0 of playbackProperties is the current playable's slot; the sibling consumers use
        // indices 1 to 3.
        KProperty property = HeaderAdapter.playbackProperties[0];
        delegate.setValue(property, playable);
    }
}
