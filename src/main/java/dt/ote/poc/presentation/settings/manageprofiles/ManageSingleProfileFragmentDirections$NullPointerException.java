/*
 * A memberless unchecked exception; it holds no message, cause or data.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageSingleProfileFragmentDirections$NullPointerException extends RuntimeException {}
