/*
 * Declares a RuntimeException subclass with only a no-argument constructor, despite its
 * IOException name.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelRefreshBookmarksIfNeededIOException extends RuntimeException {
    public RibbonViewModelRefreshBookmarksIfNeededIOException() {
    }
}
