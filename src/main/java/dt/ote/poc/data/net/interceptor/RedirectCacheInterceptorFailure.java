/*
 * Unchecked marker exception; the implicit constructor leaves its message and cause null.
 */
package dt.ote.poc.data.net.interceptor;

public class RedirectCacheInterceptorFailure extends RuntimeException {
}
