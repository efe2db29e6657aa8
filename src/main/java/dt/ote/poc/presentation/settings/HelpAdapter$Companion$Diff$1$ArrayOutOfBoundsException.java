/*
 * Empty unchecked exception type; it adds no fields, constructors or behaviour of its own.
 */
package dt.ote.poc.presentation.settings;

public class HelpAdapter$Companion$Diff$1$ArrayOutOfBoundsException extends RuntimeException {
}
