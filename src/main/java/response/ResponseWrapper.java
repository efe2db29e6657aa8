package response;

/**
 * The outcome of one request: either data (SuccessResponse) or an error (ErrorResponse).
 */
public abstract class ResponseWrapper<T, E> {

    /** The data of a successful response, null for an error. */
    public T getData() {
        return null;
    }

    /** The error of a failed response, null for a success. */
    public E getError() {
        return null;
    }

    public abstract boolean isSuccessful();

    /** Same as getData(). */
    public final T getValue() {
        return getData();
    }

    /** Same as isSuccessful(). */
    public final boolean isSuccess() {
        return isSuccessful();
    }

    /** Same as isSuccessful(): the request completed with data. */
    public final boolean isCompleted() {
        return isSuccessful();
    }
}
