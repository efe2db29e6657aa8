/*
 * An empty runtime exception; unchecked, so methods need no throws clause for it.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageProfilesFragmentDirections$NullPointerException extends RuntimeException {}
