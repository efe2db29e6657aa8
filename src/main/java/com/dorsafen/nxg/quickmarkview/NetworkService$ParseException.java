/*
 * A RuntimeException subclass with no members beyond those it inherits.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class NetworkService$ParseException extends RuntimeException {
}
