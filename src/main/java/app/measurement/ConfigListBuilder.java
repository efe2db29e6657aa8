/*
 * Builder for ConfigList, seeded with ConfigList's shared default instance.
 */
package app.measurement;

public final class ConfigListBuilder extends com.google.android.gms.internal.measurement.t_2<ConfigList, ConfigListBuilder> {
    public ConfigListBuilder() {
        super(ConfigList.getDefaultInstance());
    }
}
