/*
 * An unchecked exception with no members beyond those RuntimeException provides.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageSingleProfileViewModel$editProfile$1$1$ParseException extends RuntimeException {}
