package sorting;

/**
 * An item that has its place in a list (OrderComparator sorts these ascending by order).
 */
public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
