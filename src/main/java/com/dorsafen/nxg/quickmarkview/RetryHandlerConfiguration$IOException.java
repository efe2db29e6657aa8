/*
 * Unchecked exception declaring no members, so it carries no message.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class RetryHandlerConfiguration$IOException extends RuntimeException {
}
