/*
 * At class load, defines three boolean flags, each defaulting to true, through a FlagBuilder for
 * the measurement package.
 */
package app.measurement;

public final class SessionFlags implements ServiceOptions {
    public final static com.google.android.gms.internal.measurement.l_2<Boolean> checkOnResetFlag;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PackageFlags.forPackage("com.google.android.gms.measurement"));

        // Only this flag is kept in a field; the results of the other two calls are not stored
        // here.
        checkOnResetFlag = flagBuilder.booleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        flagBuilder.booleanFlag("measurement.client.sessions.check_on_startup", true);
        flagBuilder.booleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }
}
