/*
 * Declares an empty unchecked exception type with no fields or methods.
 */
package gr.dorvovik.id.sdk.core.service;

public class AddressService_Factory$IOException extends RuntimeException {}
