/*
 * Empty RuntimeException subclass, outside the java.lang.NullPointerException hierarchy.
 */
package dt.ote.poc.presentation.view;

public class FadeLeftHorizontalGridView$NullPointerException extends RuntimeException {
}
