/*
 * Unchecked marker exception with no fields, messages or constructors of its own.
 */
package dt.ote.poc.data.net.utils;

public class NetworkToastUtilsFailure extends RuntimeException {
}
