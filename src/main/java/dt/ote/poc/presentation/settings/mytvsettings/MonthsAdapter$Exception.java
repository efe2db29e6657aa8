/*
 * An empty unchecked exception type that inherits all behavior from RuntimeException.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class MonthsAdapter$Exception extends RuntimeException {
}
