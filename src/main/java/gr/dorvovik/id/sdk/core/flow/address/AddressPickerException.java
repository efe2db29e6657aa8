/*
 * Declares a bare unchecked exception; it adds no fields, message or cause.
 */
package gr.dorvovik.id.sdk.core.flow.address;

public class AddressPickerException extends RuntimeException {}
