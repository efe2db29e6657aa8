/*
 * Empty RuntimeException subclass that a java.lang.NullPointerException catch block misses.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity$logout$1$NullPointerException extends RuntimeException {
}
