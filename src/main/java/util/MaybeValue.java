package util;

/**
 * A value that may be missing: EMPTY holds none (value is null), of(x) holds x.
 */
public final class MaybeValue<T> {

    @SuppressWarnings("rawtypes")
    public static final MaybeValue EMPTY = new MaybeValue<>(null);

    public final T value;

    private MaybeValue(T value) {
        this.value = value;
    }

    public static <T> MaybeValue<T> of(T value) {
        return new MaybeValue<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }
}
