/*
 * Empty unchecked exception type adding nothing beyond RuntimeException itself.
 */
package dt.ote.poc.presentation.view.register.registration;

public class RegistrationParentFragment$dorvovikIdLogin$1$onSuccess$1$ArrayOutOfBoundsException extends RuntimeException {}
