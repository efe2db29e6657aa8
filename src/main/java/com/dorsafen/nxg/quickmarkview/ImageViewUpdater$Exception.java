/*
 * Empty unchecked exception type with no custom constructor or fields.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class ImageViewUpdater$Exception extends RuntimeException {
}
