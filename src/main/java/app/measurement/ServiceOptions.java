/*
 * Empty interface used as the value type that ServiceSupplier provides.
 */
package app.measurement;

public interface ServiceOptions {
}
