/*
 * Empty unchecked exception type that adds nothing to RuntimeException.
 */
package dt.ote.poc.presentation.utils;

public class ViewModelFactory_Factory$Exception extends RuntimeException {
}
