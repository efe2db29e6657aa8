/*
 * Forwards each observed play type to the owner fragment's header adapter.
 */
package app.waterfall.ribbon;

import androidx.lifecycle.Observer;

import app.home.cards.HeaderAdapter;


import dt.ote.poc.data.entity.middleware.metadata.PlayType;

import kotlin.reflect.KProperty;

public final class PlayTypeConsumer<T> implements Observer<PlayType> {
    public final BasePromotionFragment owner;

    public PlayTypeConsumer(BasePromotionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(PlayType playType)
    {
        // The adapter is read on every change, so rowsAdapter must be set before the first value
        // arrives, or this throws NullPointerException.
        HeaderAdapter adapter = owner.rowsAdapter;
        adapter.setCurrentPlayType(playType);
    }
}
