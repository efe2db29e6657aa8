/*
 * Unchecked exception with only the implicit no-argument constructor and no extra state.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

public class CRMCustomerNullPointerException extends RuntimeException {
}
