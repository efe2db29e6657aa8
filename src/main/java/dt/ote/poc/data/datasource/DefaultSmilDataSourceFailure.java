/*
 * Unchecked marker exception; callers need not declare it, since it extends RuntimeException.
 */
package dt.ote.poc.data.datasource;

public class DefaultSmilDataSourceFailure extends RuntimeException {
}
