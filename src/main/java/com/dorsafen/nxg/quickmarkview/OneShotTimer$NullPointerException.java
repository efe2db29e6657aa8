/*
 * Unchecked exception that declares no fields and only the default constructor.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class OneShotTimer$NullPointerException  extends RuntimeException {
}
