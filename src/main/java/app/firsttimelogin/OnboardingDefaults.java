/*
 * Holds one shared ServiceFactory, built with the argument 22 when the class first loads.
 */
package app.firsttimelogin;

import app.navigation2.ServiceFactory;

public abstract class OnboardingDefaults {
    public static final ServiceFactory defaults = new ServiceFactory(22);
}
