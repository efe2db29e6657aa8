/*
 * An unchecked exception type with nothing declared beyond its superclass.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ProfilesAdapter$Companion$Diff$1$NullPointerException extends RuntimeException {}
