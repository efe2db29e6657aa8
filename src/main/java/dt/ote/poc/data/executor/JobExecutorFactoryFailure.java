/*
 * Unchecked marker exception; callers need not declare it, since it extends RuntimeException.
 */
package dt.ote.poc.data.executor;

public class JobExecutorFactoryFailure extends RuntimeException {
}
