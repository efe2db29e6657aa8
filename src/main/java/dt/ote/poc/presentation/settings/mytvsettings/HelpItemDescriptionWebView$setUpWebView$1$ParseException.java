/*
 * A RuntimeException subclass that declares no members of its own.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class HelpItemDescriptionWebView$setUpWebView$1$ParseException extends RuntimeException {
}
