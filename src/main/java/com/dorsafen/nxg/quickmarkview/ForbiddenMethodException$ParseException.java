/*
 * An empty RuntimeException subtype that offers only the default constructor.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class ForbiddenMethodException$ParseException extends RuntimeException {
}
