/*
 * Empty type returned by RuntimeConfigProvider; it declares no methods.
 */
package app.measurement;

public interface RuntimeConfig {
}
