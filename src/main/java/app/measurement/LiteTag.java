/*
 * Tag interface without methods, usable only in type checks and declarations.
 */
package app.measurement;

public interface LiteTag {
}
