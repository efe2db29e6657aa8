/*
 * Unchecked exception with no members beyond those RuntimeException provides.
 */
package dt.ote.poc.data.net.interceptor;

public class LoadingEventInterceptorFailure extends RuntimeException {
}
