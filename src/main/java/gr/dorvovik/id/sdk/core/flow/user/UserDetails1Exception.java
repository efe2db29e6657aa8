/*
 * Defines a memberless unchecked exception, built only through the implicit default constructor.
 */
package gr.dorvovik.id.sdk.core.flow.user;

public class UserDetails1Exception extends RuntimeException {}
