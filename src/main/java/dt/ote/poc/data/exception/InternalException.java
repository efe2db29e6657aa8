/*
 * Wraps a cause with a title and a description, and compares, hashes and prints by those three
 * values.
 */
package dt.ote.poc.data.exception;

import java.util.Objects;

/**
 * Exception with a title, description and a throwable.
 */
public final class InternalException extends Exception {
    private final String title;
    private final String description;
    private final Throwable throwable;

    public InternalException(String title, String description, Throwable throwable) {
        // Builds the superclass message as title, colon, description, and passes the cause: title
        // "Error" with description "Timeout" gives "Error: Timeout", and a null title gives "null:
        // Timeout".
        super(title + ": " + description, throwable);

        this.title = title;
        this.description = description;
        this.throwable = throwable;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Equal when it is the same instance, or when all three fields match under Objects.equals,
     * which counts two nulls as equal; the cause is compared with its own equals, which for
     * Throwable is identity.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InternalException) {
                InternalException exception = (InternalException) other;
                if (Objects.equals(this.title, exception.title) && Objects.equals(this.description, exception.description) && Objects.equals(this.throwable, exception.throwable)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "InternalException(title=" + this.title + ", description=" + this.description + ", throwable=" + this.throwable + ")";
    }

    /**
     * Folds the three hashes as (title * 31 + description) * 31 + cause, with null counting as 0,
     * so objects that equals calls equal get the same hash.
     */
    public int hashCode() {
        int result = this.title != null ? this.title.hashCode() : 0;
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.throwable != null ? this.throwable.hashCode() : 0);
        return result;
    }
}
