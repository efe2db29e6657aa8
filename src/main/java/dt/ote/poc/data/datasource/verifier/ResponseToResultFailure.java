/*
 * Unchecked exception with an empty body; only the implicit no-argument constructor exists.
 */
package dt.ote.poc.data.datasource.verifier;

public class ResponseToResultFailure extends RuntimeException {
}
