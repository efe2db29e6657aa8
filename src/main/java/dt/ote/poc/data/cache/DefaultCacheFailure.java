/*
 * Unchecked marker exception; only the implicit no-argument constructor exists, so it carries no
 * message.
 */
package dt.ote.poc.data.cache;

public class DefaultCacheFailure extends RuntimeException {
}
