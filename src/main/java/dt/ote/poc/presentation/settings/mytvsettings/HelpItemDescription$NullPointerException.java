/*
 * An unchecked exception that HelpItemDescription catches and ignores while clearing its view
 * cache.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class HelpItemDescription$NullPointerException extends RuntimeException {
}
