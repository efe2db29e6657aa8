/*
 * Memberless type implemented by SyntheticFlags and returned from SyntheticDataProvider.get().
 */
package app.measurement;

public interface ConfigProvider {
}
