/*
 * An unchecked exception with no message, state or extra constructors.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class QMErrorListener$IOException extends RuntimeException {
}
