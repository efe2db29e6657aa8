/*
 * A bare subclass of RuntimeException with an implicit no-argument constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class MonthsAdapter$Companion$MONTHS_DIFF$1$IOException extends RuntimeException {
}
