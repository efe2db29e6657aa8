/*
 * Unchecked exception with no message or cause, named in the catch clause of
 * ApiActiveYoloListResponse.setAppYolos.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class ApiActiveYoloListResponse$ParseException extends java.lang.RuntimeException {

    public ApiActiveYoloListResponse$ParseException() {
        super();
    }
}
