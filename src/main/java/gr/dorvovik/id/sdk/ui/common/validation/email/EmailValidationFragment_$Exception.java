/*
 * RuntimeException subclass with no fields, constructors or methods of its own.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

public class EmailValidationFragment_$Exception extends RuntimeException {
}
