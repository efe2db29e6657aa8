/*
 * Holds one shared ProviderFactory, built with the argument 1 when the class first loads.
 */
package app.firsttimelogin;

import player.ui.ProviderFactory;

public abstract class SharedDependencies {
    public static final ProviderFactory dependency = new ProviderFactory(1);
}
