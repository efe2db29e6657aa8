package sorting;

/**
 * Chooses OrderComparator's by-order mode, which compares OrderedItem.order.
 */
public final class ItemOrder {
}
