/*
 * A runtime exception with the default constructor and nothing else added.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageSingleProfileFragment_MembersInjector$ArrayOutOfBoundsException extends RuntimeException {}
