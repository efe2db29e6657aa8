/*
 * Unchecked exception with no fields, message or constructors of its own.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class Error$IOException extends RuntimeException {
}
