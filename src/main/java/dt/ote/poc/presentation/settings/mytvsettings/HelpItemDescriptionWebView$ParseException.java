/*
 * An unchecked exception swallowed by HelpItemDescriptionWebView when its cache is cleared.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class HelpItemDescriptionWebView$ParseException extends RuntimeException {
}
