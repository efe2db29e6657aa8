/*
 * Predicate over an int status code; ConsentStatusCheck accepts codes 0 to 5.
 */
package app.measurement;

public interface StatusCheck {
   boolean isSupported(int status);
}
