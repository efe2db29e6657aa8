/*
 * Declares no members; GaFlags implements it.
 */
package app.measurement;

public interface FlagSet {
}
