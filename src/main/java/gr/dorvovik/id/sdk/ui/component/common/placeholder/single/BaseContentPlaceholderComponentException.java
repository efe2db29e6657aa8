/*
 * Unchecked exception adding nothing to RuntimeException; it has an empty class body.
 */
package gr.dorvovik.id.sdk.ui.component.common.placeholder.single;

public class BaseContentPlaceholderComponentException extends RuntimeException {
}
