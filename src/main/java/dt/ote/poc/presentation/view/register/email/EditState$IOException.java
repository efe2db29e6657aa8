/*
 * Unchecked exception type adding no members to RuntimeException's own.
 */
package dt.ote.poc.presentation.view.register.email;

public class EditState$IOException extends RuntimeException {}
