package gr.dorvovik.id.sdk.core.adapter.entity.response;

/**
 * Unchecked, with no message or cause, since super() leaves both null.
 */
public class ApiAddAssetResponseModel$ArrayOutOfBoundsException extends java.lang.RuntimeException {

    public ApiAddAssetResponseModel$ArrayOutOfBoundsException() {
        super();
    }
}
