/*
 * Declares an unchecked exception that adds no members to RuntimeException.
 */
package dt.ote.poc.presentation.utils;

public class PinFragmentViewModel$NullPointerException extends RuntimeException {
}
