/*
 * Declares a RuntimeException subclass whose only constructor takes no arguments.
 */
package dt.ote.poc.presentation.view.voddetails;

public class EpisodesAdapterObservable1NullPointerException extends RuntimeException {
    public EpisodesAdapterObservable1NullPointerException() {
    }
}
