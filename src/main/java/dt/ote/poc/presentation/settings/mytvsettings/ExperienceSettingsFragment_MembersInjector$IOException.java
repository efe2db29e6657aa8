/*
 * An unchecked exception type with no fields and no custom behavior.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class ExperienceSettingsFragment_MembersInjector$IOException extends RuntimeException {
}
