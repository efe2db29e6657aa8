/*
 * Holds one shared RegistrationOptions instance, built once when the class loads.
 */
package presentation.registration;

import app.registration.RegistrationOptions;

public abstract class RegistrationDefaults {
    public static final RegistrationOptions DEFAULT_VALUE = new RegistrationOptions(null, 28);
}
