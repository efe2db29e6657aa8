/*
 * Comparator whose behaviour is fixed by type. Types 0 and 1 cast both arguments to Playable and
 * compare their order values through the delegate comparator; any other type casts them to
 * Address. The one-argument constructor always sets type 2.
 */
package player.channels;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import sorting.PrimaryAddressComparator;

import gr.dorvovik.id.sdk.core.models.Address;

import java.util.Comparator;

public class SortingComparator<T> implements Comparator<T> {
    public final int type;
    public final Object delegate;

    public SortingComparator(Comparator comparator, int type) {
        this.type = type;
        // Both branches store the same comparator, so type only matters inside compare.
        if (type != 1) {
            this.delegate = comparator;
            return;
        }
        this.delegate = comparator;
    }

    // Types 0 and 1 compare channels by their order, type 2 puts primary addresses first.
    @Override
    public int compare(Object obj1, Object obj2) {
        switch (type) {
            case 0:
                return ((Comparator) delegate).compare(((Playable) obj1).getOrder(), ((Playable) obj2).getOrder());
            case 1:
                return ((Comparator) delegate).compare(((Playable) obj1).getOrder(), ((Playable) obj2).getOrder());
            default:
                {
                    Address addr1 = (Address) obj1;
                    Address addr2 = (Address) obj2;
                    // Boolean false sorts before true, so negating puts primaries first. A primary
                    // versus a non-primary gives 1 * -1 = -1, and two primaries give 0.
                    return Boolean.valueOf(addr1.isPrimary()).compareTo(Boolean.valueOf(addr2.isPrimary())) * -1;
                }
        }
    }

    public SortingComparator(PrimaryAddressComparator primaryAddressComparator) {
        this.type = 2;
        this.delegate = primaryAddressComparator;
    }
}
