package response;

/**
 * A successful response holding its data (which may be null).
 */
public final class SuccessResponse<T, E> extends ResponseWrapper<T, E> {
    public final T data;

    public SuccessResponse(T data) {
        this.data = data;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccessful() {
        return true;
    }

    @Override
    public String toString() {
        return "SuccessResponse(data=" + data + ")";
    }
}
