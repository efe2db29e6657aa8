/*
 * An empty unchecked exception. It carries no message unless its parent supplies one.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class BlobSaver$ParseException extends RuntimeException {
}
