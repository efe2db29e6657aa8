/*
 * Unchecked exception with no message or cause, named in the catch clause of every
 * ApiYoloListModel setter.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class ApiYoloListModel$IOException extends java.lang.RuntimeException {

    public ApiYoloListModel$IOException() {
        super();
    }
}
