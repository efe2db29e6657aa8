package collections;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Small helpers over collections: emptiness checks, list building, last index, snapshots.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    /** A read-only list of the given items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> arrayToList(T[] items) {
        return Arrays.asList(items);
    }

    /** A list holding just item. */
    public static <T> List<T> single(T item) {
        return Collections.singletonList(item);
    }

    /** A new mutable list of the given items. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A copy of the set, so it can be walked while the set changes. */
    public static <T> ArrayList<T> getSnapshot(Set<T> set) {
        return new ArrayList<>(set);
    }

    /** The index of the last item, -1 for an empty list. */
    public static int getLastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static int lastIndex(List<?> list) {
        return getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The fragment's string resource with its styling kept. */
    public static CharSequence getText(Fragment fragment, int resId) {
        return fragment.getText(resId);
    }
}
