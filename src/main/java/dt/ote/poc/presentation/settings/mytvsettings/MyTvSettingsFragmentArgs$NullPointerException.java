/*
 * A RuntimeException subclass that adds no fields, constructors or methods.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class MyTvSettingsFragmentArgs$NullPointerException extends RuntimeException {
}
