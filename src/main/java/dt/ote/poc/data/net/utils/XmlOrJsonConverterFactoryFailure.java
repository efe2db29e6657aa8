/*
 * Unchecked exception with an empty body, so catching it yields no extra detail.
 */
package dt.ote.poc.data.net.utils;

public class XmlOrJsonConverterFactoryFailure extends RuntimeException {
}
