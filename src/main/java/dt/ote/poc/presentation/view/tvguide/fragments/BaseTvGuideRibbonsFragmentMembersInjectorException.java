/*
 * Declares an unchecked exception type with no fields, message or constructors.
 */
package dt.ote.poc.presentation.view.tvguide.fragments;

public class BaseTvGuideRibbonsFragmentMembersInjectorException extends RuntimeException {
}
