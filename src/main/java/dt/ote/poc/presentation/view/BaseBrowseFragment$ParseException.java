/*
 * Unchecked exception extending RuntimeException directly, outside the java.text.ParseException
 * hierarchy.
 */
package dt.ote.poc.presentation.view;

public class BaseBrowseFragment$ParseException extends RuntimeException {
}
