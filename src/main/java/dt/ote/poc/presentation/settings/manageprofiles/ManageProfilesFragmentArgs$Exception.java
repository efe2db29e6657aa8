/*
 * An unchecked exception type that declares no members and no custom constructor.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageProfilesFragmentArgs$Exception extends RuntimeException {}
