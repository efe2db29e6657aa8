/*
 * An unchecked exception that adds nothing to RuntimeException beyond its type.
 */
package dt.ote.poc.presentation.settings.lang;

public class NewLanguageFragmentArgs$ArrayOutOfBoundsException extends RuntimeException {}
