/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class SelectChannelsDiffException extends RuntimeException {
}
