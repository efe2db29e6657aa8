/*
 * A RuntimeException subclass with only the implicit no-argument constructor.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageProfilesFragment_MembersInjector$ArrayOutOfBoundsException extends RuntimeException {}
