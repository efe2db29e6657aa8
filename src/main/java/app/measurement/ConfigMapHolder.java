/*
 * Wraps a two-level string map, outer key to inner key-value pairs, stored without copying.
 */
package app.measurement;

import java.util.Map;

public final class ConfigMapHolder {
    public final Map<String, Map<String, String>> properties;

    public ConfigMapHolder(Map<String, Map<String, String>> properties) {
        this.properties = properties;
    }
}
