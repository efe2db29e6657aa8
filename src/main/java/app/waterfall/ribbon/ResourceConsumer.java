package app.waterfall.ribbon;

import androidx.lifecycle.Observer;

import app.home.cards.HeaderAdapter;

import delegates.ValueDelegate;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.metadata.NextAndPrev;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import kotlin.reflect.KProperty;

/**
 * Splits a loaded neighbour pair into the header adapter's previous and next playable delegates.
 */
public final class ResourceConsumer<T> implements Observer<Resource> {
    public final BasePromotionFragment owner;

    public ResourceConsumer(BasePromotionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource resource)
    {
        NextAndPrev data = null;
        // A null resource or any non-Success resource leaves data null. Previous and next are then
        // both cleared rather than keeping earlier neighbours.
        Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
        if (success != null) {
            data = (NextAndPrev) success.getData();
        }
        HeaderAdapter adapter1 = owner.rowsAdapter;
        Playable playable = data != null ? data.getPrev() : null;
        ValueDelegate delegate1 = adapter1.prevPlayableDelegate;
        // Indices 2 and 3 of playbackProperties are previous and next. Both delegates are always
        // written, even with null.
        KProperty property1 = HeaderAdapter.playbackProperties[2];
        delegate1.setValue(property1, playable);
        HeaderAdapter adapter2 = owner.rowsAdapter;
        playable = data != null ? (Playable) data.getNext() : null;
        ValueDelegate delegate2 = adapter2.nextPlayableDelegate;
        KProperty property2 = HeaderAdapter.playbackProperties[3];
        delegate2.setValue(property2, playable);
    }
}
