/*
 * Empty unchecked exception type adding nothing beyond RuntimeException itself.
 */
package dt.ote.poc.presentation.view.register.registration;

public class RegistrationParentFragment$doSsoLogin$1$NullPointerException extends RuntimeException {}
