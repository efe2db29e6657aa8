/*
 * Unchecked exception extending RuntimeException, not java.io.IOException, so it needs no throws
 * clause.
 */
package dt.ote.poc.presentation.view;

public class VideoView$IOException extends RuntimeException {
}
