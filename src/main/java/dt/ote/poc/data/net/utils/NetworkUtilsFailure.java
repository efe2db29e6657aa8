/*
 * Unchecked marker exception; callers need not declare it, since it extends RuntimeException.
 */
package dt.ote.poc.data.net.utils;

public class NetworkUtilsFailure extends RuntimeException {
}
