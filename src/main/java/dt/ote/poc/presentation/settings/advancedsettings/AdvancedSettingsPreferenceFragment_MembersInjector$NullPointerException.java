/*
 * Empty unchecked exception type; it adds nothing to RuntimeException but its name.
 */
package dt.ote.poc.presentation.settings.advancedsettings;

public class AdvancedSettingsPreferenceFragment_MembersInjector$NullPointerException extends RuntimeException {
}
