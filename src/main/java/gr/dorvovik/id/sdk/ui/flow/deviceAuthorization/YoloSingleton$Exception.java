/*
 * Declares a plain unchecked exception with no message or cause.
 */
package gr.dorvovik.id.sdk.ui.flow.deviceAuthorization;

public class YoloSingleton$Exception extends RuntimeException {
    public YoloSingleton$Exception() {
        super();
    }
}
