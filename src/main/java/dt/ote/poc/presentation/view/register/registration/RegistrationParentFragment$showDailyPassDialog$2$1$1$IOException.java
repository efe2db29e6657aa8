/*
 * Empty unchecked exception type adding nothing beyond RuntimeException itself.
 */
package dt.ote.poc.presentation.view.register.registration;

public class RegistrationParentFragment$showDailyPassDialog$2$1$1$IOException extends RuntimeException {}
