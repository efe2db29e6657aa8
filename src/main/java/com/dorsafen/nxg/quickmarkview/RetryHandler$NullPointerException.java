/*
 * An unchecked exception with only the implicit no-argument constructor.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class RetryHandler$NullPointerException extends RuntimeException {
}
