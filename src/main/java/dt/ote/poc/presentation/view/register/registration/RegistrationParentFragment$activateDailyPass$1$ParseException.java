/*
 * Empty unchecked exception type adding nothing beyond RuntimeException itself.
 */
package dt.ote.poc.presentation.view.register.registration;

public class RegistrationParentFragment$activateDailyPass$1$ParseException extends RuntimeException {}
