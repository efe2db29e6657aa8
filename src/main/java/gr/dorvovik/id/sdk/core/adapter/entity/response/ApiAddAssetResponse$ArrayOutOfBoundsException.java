/*
 * Unchecked exception with no message or cause, named in the catch clause of every
 * ApiAddAssetResponse setter.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class ApiAddAssetResponse$ArrayOutOfBoundsException extends java.lang.RuntimeException {

    public ApiAddAssetResponse$ArrayOutOfBoundsException() {
        super();
    }
}
