/*
 * Unchecked exception with only the implicit no-argument constructor and no state.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class BlobReceiver$NullPointerException extends RuntimeException {
}
