/*
 * A runtime exception type with only the default constructor and no state.
 */
package dt.ote.poc.presentation.settings.lang;

public class NewLanguageFragmentDirections$ParseException extends RuntimeException {}
