/*
 * An unchecked exception with no fields, message or extra constructors.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class Blob$ParseException extends RuntimeException {
}
