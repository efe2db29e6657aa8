package app.measurement2;

/**
 * One measurement flag: its key, its default, and how a raw override (a string, e.g. from the
 * application's meta-data) becomes a value of the default's type.
 */
public final class FlagDefinition<T> {
    public final String key;
    public final T defaultValue;

    public FlagDefinition(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The value that raw stands for; null or a value that does not parse gives the default. */
    @SuppressWarnings("unchecked")
    public T get(Object raw) {
        if (raw == null) {
            return defaultValue;
        }
        if (defaultValue != null && defaultValue.getClass().isInstance(raw)) {
            return (T) raw;
        }
        String text = raw.toString().trim();
        try {
            if (defaultValue instanceof Boolean) {
                if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
                    return (T) Boolean.TRUE;
                }
                if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
                    return (T) Boolean.FALSE;
                }
                return defaultValue;
            }
            if (defaultValue instanceof Long) {
                return (T) Long.valueOf(text);
            }
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(text);
            }
            if (defaultValue instanceof Double) {
                return (T) Double.valueOf(text);
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return (T) text;
    }
}
