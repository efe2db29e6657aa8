/*
 * Unchecked exception with no fields, messages or constructors of its own.
 */
package dt.ote.poc.data.datasource.db;

public class DvbChannelsDaoImplFailure extends RuntimeException {
}
