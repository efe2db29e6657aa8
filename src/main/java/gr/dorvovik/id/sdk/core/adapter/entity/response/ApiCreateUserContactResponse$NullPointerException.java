/*
 * Unchecked exception with no message or cause, named in the catch clause of every
 * ApiCreateUserContactResponse setter.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class ApiCreateUserContactResponse$NullPointerException extends java.lang.RuntimeException {

    public ApiCreateUserContactResponse$NullPointerException() {
        super();
    }
}
