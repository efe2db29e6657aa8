/*
 * Declares an empty unchecked exception that CastController's session callbacks catch and ignore.
 */
package dt.ote.poc.controllers;

public class CastController$ParseException extends RuntimeException {}
