/*
 * An unchecked exception type whose only purpose visible here is its type.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageSingleProfileFragmentArgs$Exception extends RuntimeException {}
