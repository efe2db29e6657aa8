/*
 * Empty unchecked exception type adding nothing beyond RuntimeException itself.
 */
package dt.ote.poc.presentation.view.register.registration;

public class RegistrationViewModel_Factory$NullPointerException extends RuntimeException {}
