/*
 * Unchecked exception with an empty body, usable only through its no-argument constructor.
 */
package dt.ote.poc.data.net.interceptor;

public class UserAgentInterceptorFailure extends RuntimeException {
}
