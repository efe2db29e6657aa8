/*
 * Unchecked exception extending RuntimeException directly rather than java.io.IOException.
 */
package dt.ote.poc.presentation.view.adapter;

public class EnumAdapter$IOException extends RuntimeException {
}
