/*
 * Declares an unchecked exception class with one empty constructor, despite its IOException name.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelRefreshWatchlistIfNeededIOException extends RuntimeException {
    public RibbonViewModelRefreshWatchlistIfNeededIOException() {
    }
}
