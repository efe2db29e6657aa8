/*
 * Unchecked exception type that adds no fields, constructors or behaviour.
 */
package dt.ote.poc.presentation.settings;

public class BaseGlobalSettingsFragmentMembersInjectorNullPointerException extends RuntimeException { }
