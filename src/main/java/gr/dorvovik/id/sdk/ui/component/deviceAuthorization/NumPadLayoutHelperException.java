/*
 * Empty RuntimeException subclass declaring no constructors, fields or methods at all.
 */
package gr.dorvovik.id.sdk.ui.component.deviceAuthorization;

public class NumPadLayoutHelperException extends RuntimeException {
}
