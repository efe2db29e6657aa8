/*
 * A minimal unchecked exception class that relies entirely on RuntimeException.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class MyTvSettingsFragment_MembersInjector$ParseException extends RuntimeException {
}
