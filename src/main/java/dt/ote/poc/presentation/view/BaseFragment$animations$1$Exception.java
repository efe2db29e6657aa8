/*
 * Empty unchecked exception type that extends RuntimeException and adds no members.
 */
package dt.ote.poc.presentation.view;

public class BaseFragment$animations$1$Exception extends RuntimeException {
}
