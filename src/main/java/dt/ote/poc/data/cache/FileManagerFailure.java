/*
 * Unchecked marker exception; callers need not declare it, since it extends RuntimeException.
 */
package dt.ote.poc.data.cache;

public class FileManagerFailure extends RuntimeException {
}
