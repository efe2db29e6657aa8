/*
 * Empty type that ExperimentConfigProvider returns; it declares no methods.
 */
package app.measurement;

public interface ExperimentConfig {
}
