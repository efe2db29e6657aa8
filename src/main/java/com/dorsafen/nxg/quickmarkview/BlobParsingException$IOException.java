/*
 * An empty RuntimeException subclass that callers can throw without declaring it.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class BlobParsingException$IOException extends RuntimeException {
}
