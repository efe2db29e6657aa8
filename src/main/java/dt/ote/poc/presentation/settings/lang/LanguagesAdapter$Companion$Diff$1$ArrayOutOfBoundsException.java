/*
 * An unchecked exception type with no fields, message or methods of its own.
 */
package dt.ote.poc.presentation.settings.lang;

public class LanguagesAdapter$Companion$Diff$1$ArrayOutOfBoundsException extends RuntimeException {}
