/*
 * Unchecked exception type, declared empty and carrying no fields.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class ChangeOrderFragmentArgsException extends RuntimeException {
}
