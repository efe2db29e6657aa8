/*
 * Unchecked marker exception; only the implicit no-argument constructor exists.
 */
package dt.ote.poc.data.datasource;

public class ConstantsFailure extends RuntimeException {
}
