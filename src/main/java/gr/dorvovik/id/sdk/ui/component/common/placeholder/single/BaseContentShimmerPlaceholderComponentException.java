/*
 * RuntimeException subclass that declares no members, so it behaves like its parent.
 */
package gr.dorvovik.id.sdk.ui.component.common.placeholder.single;

public class BaseContentShimmerPlaceholderComponentException extends RuntimeException {
}
