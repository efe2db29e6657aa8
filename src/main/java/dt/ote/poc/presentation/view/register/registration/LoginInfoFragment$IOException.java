/*
 * Unchecked exception type adding no members to RuntimeException's own.
 */
package dt.ote.poc.presentation.view.register.registration;

public class LoginInfoFragment$IOException extends RuntimeException {}
