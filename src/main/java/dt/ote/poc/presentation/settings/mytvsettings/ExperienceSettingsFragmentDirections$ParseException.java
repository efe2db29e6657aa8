/*
 * A plain RuntimeException subclass with only the default constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class ExperienceSettingsFragmentDirections$ParseException extends RuntimeException {
}
