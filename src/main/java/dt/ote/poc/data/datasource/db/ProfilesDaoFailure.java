/*
 * Unchecked exception with an empty body, so catching it yields no extra detail.
 */
package dt.ote.poc.data.datasource.db;

public class ProfilesDaoFailure extends RuntimeException {
}
