/*
 * Unchecked exception with no message or cause, named in the catch clause of every
 * ApiVerifyKeysResponse setter.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class ApiVerifyKeysResponse$IOException extends java.lang.RuntimeException {

    public ApiVerifyKeysResponse$IOException() {
        super();
    }
}
