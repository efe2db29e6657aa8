/*
 * RuntimeException subclass with no members, usable without a throws clause.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class Core$ParseException extends RuntimeException {
}
