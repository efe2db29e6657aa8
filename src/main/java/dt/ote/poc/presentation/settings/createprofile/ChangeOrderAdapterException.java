/*
 * Plain unchecked exception type with no added state or constructors.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class ChangeOrderAdapterException extends RuntimeException {
}
