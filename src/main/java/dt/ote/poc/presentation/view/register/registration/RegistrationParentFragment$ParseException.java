/*
 * Empty unchecked exception; the registration fragment catches and ignores it.
 */
package dt.ote.poc.presentation.view.register.registration;

public class RegistrationParentFragment$ParseException extends RuntimeException {}
