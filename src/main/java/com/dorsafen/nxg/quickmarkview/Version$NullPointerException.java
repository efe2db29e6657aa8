/*
 * Empty unchecked exception with only the default constructor and no state.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class Version$NullPointerException extends RuntimeException {
}
