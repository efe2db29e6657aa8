/*
 * Declares an unchecked exception type with no members of its own.
 */
package dt.ote.poc.presentation.view.tv.promotionrows.viewmodels;

public class PromotionRowsViewModelSpecialSwitchMapIOException extends RuntimeException {
}
