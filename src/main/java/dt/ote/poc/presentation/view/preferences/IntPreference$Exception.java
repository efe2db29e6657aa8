/*
 * Unchecked exception type adding no members to RuntimeException's own.
 */
package dt.ote.poc.presentation.view.preferences;

public class IntPreference$Exception extends RuntimeException {}
