/*
 * Declares an unchecked exception type with a single empty no-argument constructor.
 */
package dt.ote.poc.presentation.view.voddetails;

public class EpisodesAdapterObservable2NullPointerException extends RuntimeException {
    public EpisodesAdapterObservable2NullPointerException() {
    }
}
