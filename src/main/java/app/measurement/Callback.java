/*
 * Declares no members; it is used as a type, e.g. Provider<Callback>.
 */
package app.measurement;

public interface Callback {
}
