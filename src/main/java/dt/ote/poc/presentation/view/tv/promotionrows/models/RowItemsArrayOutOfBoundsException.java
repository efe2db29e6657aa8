/*
 * Declares an unchecked exception with only the implicit default constructor.
 */
package dt.ote.poc.presentation.view.tv.promotionrows.models;

public class RowItemsArrayOutOfBoundsException extends RuntimeException {
}
