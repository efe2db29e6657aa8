/*
 * RuntimeException subtype with no fields, message or extra constructors.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class TimelineEntry$ArrayOutOfBoundsException extends RuntimeException {
}
