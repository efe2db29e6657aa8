/*
 * An unchecked exception declaring no state or behavior of its own.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class MyTvSettingsFragmentDirections$ArrayOutOfBoundsException extends RuntimeException {
}
