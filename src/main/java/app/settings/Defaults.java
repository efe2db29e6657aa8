/*
 * Holds one shared Config, built with its no-argument constructor when the class loads.
 */
package app.settings;

import config.Config;

public abstract class Defaults {

    public static final Config DEFAULT_CONFIG = new Config();

}
