/*
 * Unchecked exception extending RuntimeException, not java.io.IOException, so it needs no throws
 * clause.
 */
package dt.ote.poc.presentation.utils;

public class WidevineUtils$IOException extends RuntimeException {
}
