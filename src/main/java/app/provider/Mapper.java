package app.provider;

/**
 * Implementations turn one item into an Injector of the same element type.
 */
public interface Mapper<T> {
    Injector<T> map(T item);
}
