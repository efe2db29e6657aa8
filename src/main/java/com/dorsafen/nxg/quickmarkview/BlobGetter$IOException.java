/*
 * Unchecked exception type that adds nothing beyond its RuntimeException parent.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class BlobGetter$IOException extends RuntimeException {
}
