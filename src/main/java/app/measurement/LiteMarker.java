/*
 * Declares no methods; it only adds a type that code can implement or test for.
 */
package app.measurement;

public interface LiteMarker {
}
