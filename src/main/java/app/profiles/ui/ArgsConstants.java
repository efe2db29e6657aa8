/*
 * Holds a single shared ServiceFactory instance, created once when the class loads.
 */
package app.profiles.ui;

import app.navigation2.ServiceFactory;

public abstract class ArgsConstants {

    public static final app.navigation2.ServiceFactory DEFAULT_INSTANCE = new ServiceFactory(null, 24);

}
