/*
 * Declares an unchecked exception type that adds no state or behaviour.
 */
package dt.ote.poc.presentation.view.tv.promotionrows.viewmodels;

public class PromotionRowsViewModelException extends RuntimeException {
}
