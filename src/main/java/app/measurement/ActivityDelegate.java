/*
 * Declares no methods, so implementing it adds a type but no obligations.
 */
package app.measurement;

public interface ActivityDelegate {
}
