/*
 * Declares an unchecked exception class that carries no message, cause or fields.
 */
package dt.ote.poc.presentation.view.voddetails;

public class EpisodesAdapterNullPointerException extends RuntimeException {
    public EpisodesAdapterNullPointerException() {
    }
}
