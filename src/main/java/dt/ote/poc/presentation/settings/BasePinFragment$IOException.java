/*
 * Empty unchecked exception that BasePinFragment catches and ignores around cache and mask
 * updates.
 */
package dt.ote.poc.presentation.settings;

public class BasePinFragment$IOException extends RuntimeException {
}
