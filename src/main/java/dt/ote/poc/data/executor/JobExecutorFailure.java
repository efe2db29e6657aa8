/*
 * Unchecked exception with an empty body, so it carries no message or cause.
 */
package dt.ote.poc.data.executor;

public class JobExecutorFailure extends RuntimeException {
}
