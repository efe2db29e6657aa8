/*
 * Empty unchecked exception type with no fields or custom constructors declared.
 */
package gr.dorvovik.id.sdk.ui.component.common.placeholder.single;

public class BaseContentPlaceholderModifyViewComponentException extends RuntimeException {
}
