/*
 * A runtime exception that declares nothing; only its type sets it apart.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class RentalLimitDialog_MembersInjector$ArrayOutOfBoundsException extends RuntimeException {}
