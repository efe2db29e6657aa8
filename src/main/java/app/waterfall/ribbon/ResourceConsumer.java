/*
 * Turns a loaded resource into the previous and next playables on the header adapter. Any resource
 * that is not a success clears both to null.
 */
package app.waterfall.ribbon;

import androidx.lifecycle.Observer;

import app.home.cards.HeaderAdapter;


import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.metadata.NextAndPrev;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import kotlin.reflect.KProperty;

public final class ResourceConsumer<T> implements Observer<Resource> {
    public final BasePromotionFragment owner;

    public ResourceConsumer(BasePromotionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource resource)
    {
        NextAndPrev data = null;
        // Loading and error states leave data null, which wipes the neighbours set by an earlier
        // success.
        Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
        if (success != null) {
            // The success payload is cast to NextAndPrev, so any other payload type throws
            // ClassCastException.
            data = (NextAndPrev) success.getData();
        }
        HeaderAdapter adapter1 = owner.rowsAdapter;
        // For example, a success with previous A and no next sets the previous playable to A and
        // clears the next one.
        Playable playable = data != null ? data.getPrev() : null;
        adapter1.setPrevPlayable(playable);
        HeaderAdapter adapter2 = owner.rowsAdapter;
        playable = data != null ? data.getNext() : null;
        adapter2.setNextPlayable(playable);
    }
}
