/*
 * Empty unchecked exception type that extends RuntimeException and adds no members.
 */
package dt.ote.poc.presentation.utils;

public class TimeUtils$Exception extends RuntimeException {
}
