/*
 * Declares no members, so it carries no behaviour of its own.
 */
package app.measurement;

public interface Flags {
}
