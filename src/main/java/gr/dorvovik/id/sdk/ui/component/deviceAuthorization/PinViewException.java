package gr.dorvovik.id.sdk.ui.component.deviceAuthorization;

/**
 * Unchecked, with no declared constructor, so there is never a message or a cause.
 */
public class PinViewException extends RuntimeException {
}
