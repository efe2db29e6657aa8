/*
 * Unchecked exception with no message or cause, named in the catch clause of every SSStandardEvent
 * setter.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class SSStandardEvent$ParseException extends java.lang.RuntimeException {

    public SSStandardEvent$ParseException() {
        super();
    }
}
