/*
 * Pairs with SuccessResponse under ResponseWrapper; getData keeps the base null, so callers check
 * isSuccessful before reading data.
 */
package response;

/**
 * A failed response holding its error.
 */
public final class ErrorResponse<T, E> extends ResponseWrapper<T, E> {
    public final E error;

    public ErrorResponse(E error) {
        this.error = error;
    }

    @Override
    public E getError() {
        return error;
    }

    @Override
    public boolean isSuccessful() {
        return false;
    }

    @Override
    public String toString() {
        // A null error prints as null here.
        return "ErrorResponse(error=" + error + ")";
    }
}
