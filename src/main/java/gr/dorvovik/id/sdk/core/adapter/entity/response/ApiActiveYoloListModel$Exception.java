/*
 * Unchecked exception with no message or cause, named in the catch clauses of the
 * ApiActiveYoloListModel setters.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class ApiActiveYoloListModel$Exception extends java.lang.RuntimeException {

    public ApiActiveYoloListModel$Exception() {
        super();
    }
}
