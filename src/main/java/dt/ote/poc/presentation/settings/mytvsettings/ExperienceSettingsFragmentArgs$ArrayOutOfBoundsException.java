/*
 * An unchecked exception type that adds nothing to RuntimeException.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class ExperienceSettingsFragmentArgs$ArrayOutOfBoundsException extends RuntimeException {
}
