/*
 * Orders Playable items by comparing their getOrder values with the wrapped comparator.
 */
package app.settings.channels;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.Comparator;

public final class PlayableOrderComparator<T> implements Comparator<T> {
    public final Comparator delegate;

    public PlayableOrderComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        Comparator comparator = this.delegate;
        // Both arguments must be Playable or the cast throws; the delegate decides how the order
        // values, including nulls, compare.
        return comparator.compare(((Playable) t).getOrder(), ((Playable) t2).getOrder());
    }
}
