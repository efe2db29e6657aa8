/*
 * Holds one shared ProviderSwitch of kind 0, which builds DefaultStoreProvider instances.
 */
package player.ui;

public abstract class AppProviders {
    public static final ProviderSwitch DEFAULT_MAP_PROVIDER = new ProviderSwitch(0);
}
