/*
 * Unchecked exception type with an empty body and no added state.
 */
package gr.dorvovik.id.sdk.ui.component.common.placeholder.single;

public class BaseContentShimmerPlaceholderModifyViewComponentException extends RuntimeException {
}
