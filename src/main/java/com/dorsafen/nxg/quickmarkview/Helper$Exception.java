/*
 * Unchecked exception adding no state or behaviour to RuntimeException.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class Helper$Exception extends RuntimeException {
}
