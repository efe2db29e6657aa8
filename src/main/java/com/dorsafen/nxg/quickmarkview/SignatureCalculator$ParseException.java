/*
 * Empty RuntimeException subclass with no state or custom constructors.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class SignatureCalculator$ParseException extends RuntimeException{
}
