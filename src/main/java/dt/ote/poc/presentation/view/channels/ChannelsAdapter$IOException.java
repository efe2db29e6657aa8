/*
 * Unchecked exception extending RuntimeException rather than java.io.IOException; it needs no
 * throws clause.
 */
package dt.ote.poc.presentation.view.channels;

public class ChannelsAdapter$IOException extends RuntimeException {
}
