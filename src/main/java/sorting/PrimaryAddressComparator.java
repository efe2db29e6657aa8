package sorting;

import gr.dorvovik.id.sdk.core.models.Address;

import java.util.Comparator;

/** Orders addresses with the primary ones first. */
public final class PrimaryAddressComparator implements Comparator<Address> {
    @Override
    public int compare(Address first, Address second) {
        return Boolean.compare(second.isPrimary(), first.isPrimary());
    }
}
