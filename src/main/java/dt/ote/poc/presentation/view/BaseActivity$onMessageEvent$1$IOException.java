/*
 * Unchecked exception extending RuntimeException rather than java.io.IOException; it needs no
 * throws clause.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity$onMessageEvent$1$IOException extends RuntimeException {
}
