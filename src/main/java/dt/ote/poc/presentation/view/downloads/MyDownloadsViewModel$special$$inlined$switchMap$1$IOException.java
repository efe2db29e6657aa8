/*
 * Unchecked exception extending RuntimeException rather than java.io.IOException; it needs no
 * throws clause.
 */
package dt.ote.poc.presentation.view.downloads;

public class MyDownloadsViewModel$special$$inlined$switchMap$1$IOException extends RuntimeException {
}
