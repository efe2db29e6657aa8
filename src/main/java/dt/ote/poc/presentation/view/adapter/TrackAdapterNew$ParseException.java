/*
 * Unchecked exception extending RuntimeException and unrelated to java.text.ParseException.
 */
package dt.ote.poc.presentation.view.adapter;

public class TrackAdapterNew$ParseException extends RuntimeException {
}
