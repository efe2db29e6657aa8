/*
 * Unchecked exception extending RuntimeException and unrelated to java.text.ParseException.
 */
package dt.ote.poc.presentation.view;

public class CustomTimeBar$ParseException extends RuntimeException {
}
