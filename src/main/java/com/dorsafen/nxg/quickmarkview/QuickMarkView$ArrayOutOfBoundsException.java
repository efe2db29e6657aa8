/*
 * Empty unchecked exception type that relies wholly on its RuntimeException parent.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class QuickMarkView$ArrayOutOfBoundsException extends RuntimeException {
}
