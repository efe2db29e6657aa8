/*
 * Declares an unchecked exception; only its type distinguishes it from RuntimeException.
 */
package dt.ote.poc.presentation.view.tv.promotionrows.viewmodels;

public class PromotionRowsViewModelGetDvbChannelsArrayOutOfBoundsException extends RuntimeException {
}
