/*
 * Empty interface used as the value type that EventSupplier provides.
 */
package app.measurement;

public interface ConfigOptions {
}
