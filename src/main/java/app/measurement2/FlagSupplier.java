package app.measurement2;

/**
 * Supplies the current value of a flag.
 */
public interface FlagSupplier<T> {

    /**
     * The suppliers here implement the raw type, so callers receive Object and must cast.
     */
    public abstract T get();

}
