/*
 * An unchecked exception with no extra state; catch it by its type alone.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageProfileViewModel$NullPointerException extends RuntimeException {}
