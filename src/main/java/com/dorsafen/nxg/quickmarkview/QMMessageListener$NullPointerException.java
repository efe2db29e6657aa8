/*
 * RuntimeException subclass that adds no fields or constructors of its own.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class QMMessageListener$NullPointerException extends RuntimeException {
}
