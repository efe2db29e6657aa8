/*
 * Unchecked exception type adding no members to RuntimeException's own.
 */
package dt.ote.poc.presentation.view.register.registration;

public class LoginInfoFragment$onViewCreated$1$Exception extends RuntimeException {}
