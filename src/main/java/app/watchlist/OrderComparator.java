/*
 * Orders watchlist items in one of three modes fixed at construction: by channel order through a
 * given comparator, by a given comparator with nulls last, or by each OrderedItem's order field.
 */
package app.watchlist;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.Comparator;

import sorting.ItemOrder;
import sorting.OrderedItem;

public class OrderComparator<T> implements Comparator<T> {
    public final Object comparator;
    // 0: by channel order, 1: nulls last, otherwise: by item order
    public final int mode;

    public OrderComparator(Comparator comparator, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.comparator = comparator;
            return;
        }
        this.comparator = comparator;
    }

    @Override
    public int compare(Object t1, Object t2) {
        switch (mode) {
            case 0: {
                // A missing channel gives a null order; with the nullsLast comparator that
                // WatchlistResponseCallback passes, such items sort after ordered ones.
                Playable channel1 = ((Playable) t1).getChannel();
                Integer order1 = channel1 != null ? channel1.getOrder() : null;
                Playable channel2 = ((Playable) t2).getChannel();
                return ((Comparator) comparator).compare(order1, channel2 != null ? channel2.getOrder() : null);
            }
            case 1: {
                // The same reference, including two nulls, gives 0; a null sorts after any
                // non-null value, so compare(null, x) is 1.
                return t1 == t2 ? 0 :
                        t1 == null ? 1 :
                                t2 == null ? -1 :
                                        ((Comparator) comparator).compare(t1, t2);
            }
            default: {
                // Ascending by order: orders 3 and 5 give -2, so the first item comes earlier.
                return ((OrderedItem) t1).order - ((OrderedItem) t2).order;
            }
        }
    }

    public OrderComparator(ItemOrder orders) {
        mode = 2;
        comparator = orders;
    }
}
