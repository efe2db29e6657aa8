/*
 * Unchecked exception with no members beyond those RuntimeException provides.
 */
package dt.ote.poc.data.datasource;

public class DefaultMiddlewareDataSourceFailure extends RuntimeException {
}
