/*
 * Unchecked exception that adds no fields or methods to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.common.login.selectemail;

public class SelectLoginEmailFragment_$ArrayOutOfBoundsException extends RuntimeException {
}
