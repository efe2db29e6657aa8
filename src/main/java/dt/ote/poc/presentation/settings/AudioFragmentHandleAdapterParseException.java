/*
 * Unchecked exception type that adds no fields, constructors or behaviour.
 */
package dt.ote.poc.presentation.settings;

public class AudioFragmentHandleAdapterParseException extends RuntimeException { }
