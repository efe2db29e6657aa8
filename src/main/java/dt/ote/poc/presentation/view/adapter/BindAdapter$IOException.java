/*
 * Unchecked exception extending RuntimeException; an IOException catch block will not catch it.
 */
package dt.ote.poc.presentation.view.adapter;

public class BindAdapter$IOException extends RuntimeException {
}
