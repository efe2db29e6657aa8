/*
 * Unchecked exception with no members; its only constructor takes no arguments.
 */
package gr.dorvovik.id.sdk.core.adapter.converter;

public class DateSerializeConverterFailure extends RuntimeException {
}
