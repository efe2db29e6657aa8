/*
 * Unchecked exception extending RuntimeException; an IOException catch block will not catch it.
 */
package dt.ote.poc.presentation.view;

public class CommonActivity$IOException extends RuntimeException {
}
