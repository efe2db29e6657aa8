/*
 * Declares an unchecked exception type with no fields and no constructors of its own.
 */
package dt.ote.poc.presentation.view.tv.promotionrows.models;

public class AnimationDirectionArrayOutOfBoundsException extends RuntimeException {
}
