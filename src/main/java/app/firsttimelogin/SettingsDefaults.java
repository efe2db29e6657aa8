/*
 * Holds one shared ProviderSwitch, built with the argument 1 when the class first loads.
 */
package app.firsttimelogin;

import player.ui.ProviderSwitch;

public abstract class SettingsDefaults {
    public static final ProviderSwitch defaults = new ProviderSwitch(1);
}
