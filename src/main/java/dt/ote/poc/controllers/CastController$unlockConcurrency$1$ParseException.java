/*
 * Declares an empty unchecked exception with no fields, constructors or methods.
 */
package dt.ote.poc.controllers;

public class CastController$unlockConcurrency$1$ParseException extends RuntimeException {}
