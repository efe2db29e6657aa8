package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers for channel, playable and track lists: safe element access, copies, searching and
 * joining to text.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChannelUtils {

    private ChannelUtils() {
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T getChannelAt(List<? extends T> list, int index) {
        return getOrNull(list, index);
    }

    /** The first element; an empty collection throws NoSuchElementException. */
    public static <T> T first(Iterable<? extends T> items) {
        Iterator<? extends T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static <T> T firstPlayable(List<? extends T> list) {
        return first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T elementOrNull(List<? extends T> list) {
        return firstOrNull(list);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The only element; none or more than one throws. */
    public static <T> T single(Iterable<? extends T> items) {
        return CollectionsKt.single(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** An unmodifiable copy. */
    public static <T> List<T> toImmutableList(Collection<? extends T> items) {
        return Collections.unmodifiableList(new ArrayList<T>(items));
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<T>(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> int indexOf(List<? extends T> list, T element) {
        return list.indexOf(element);
    }

    public static <T> int findIndexOf(List<? extends T> list, T element) {
        return list.indexOf(element);
    }

    public static <T> boolean containsGenre(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /**
     * Joins the items to text. The bits of defaults say which arguments take their default:
     * 1 separator (", "), 2 prefix (""), 4 postfix (""), 8 limit (none), 16 truncated ("..."),
     * 32 transform (toString).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) separator = ", ";
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 8) != 0) limit = -1;
        if ((defaults & 16) != 0) truncated = "...";
        if ((defaults & 32) != 0) transform = null;
        return CollectionsKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
    }
}
