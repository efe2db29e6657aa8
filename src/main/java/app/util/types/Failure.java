/*
 * Wraps a Throwable as a plain value, with equality based on the wrapped exception, so that
 * Result.exceptionOrNull can tell failures apart from ordinary values.
 */
package app.util.types;

import java.io.Serializable;

import strings.StringBuilderFactory;
import ui.insets.PreconditionsKt;

public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Failure && PreconditionsKt.areEqual(this.exception, ((Failure) o).exception);
    }

    /**
     * Needs a non-null exception, because its hashCode is called directly.
     */
    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Failure(").append(this.exception).append(')').toString();
    }
}
