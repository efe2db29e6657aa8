/*
 * An unchecked exception type carrying no fields or behavior of its own.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageSingleProfileViewModel$changeLanguageFromSettings$1$NullPointerException extends RuntimeException {}
