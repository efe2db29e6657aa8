/*
 * Unchecked exception that AudioFragment's lifecycle methods catch and silently ignore.
 */
package dt.ote.poc.presentation.settings;

public class AudioFragmentException extends RuntimeException {}
