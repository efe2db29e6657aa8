/*
 * A memberless runtime exception; unchecked, so no throws declaration is required.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class RentalLimitFragment_MembersInjector$IOException extends RuntimeException {}
