/*
 * An unchecked exception type with nothing beyond the RuntimeException defaults.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class LatestRentalsAdapter$ArrayOutOfBoundsException extends RuntimeException {
}
