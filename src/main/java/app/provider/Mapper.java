package app.provider;

/**
 * Implementations turn one item into a te.b_2 of the same element type.
 */
public interface Mapper<T> {
    te.b_2<T> map(T item);
}
