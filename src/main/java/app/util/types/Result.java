/*
 * Returns the exception inside a Failure value, and null for any other value, including null.
 */
package app.util.types;

import java.io.Serializable;

public abstract class Result<T> implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
