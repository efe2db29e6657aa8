package app.injection2;

/**
 * The three-argument counterpart of ServiceProvider for the same nine fragments (0 replay TV,
 * 1 system, 2 download location, 3 welcome, 4 my interests, 5 documentaries, 6 new language,
 * 7 phone personal data, any other value player channels): each get() builds a new factory with
 * both extra arguments null, so the factories start in their second mode.
 */
public class ServiceProviderG2 implements javax.inject.Provider {

    public final ActivityInjectorImpl component;
    public final int providerId;

    public ServiceProviderG2(ActivityInjectorImpl component, int id) {
        this.component = component;
        this.providerId = id;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:
                return new ReplayTvInjectorFactory(component, null, null);
            case 1:
                return new SystemInjectorFactory(component, null, null);
            case 2:
                return new DownloadLocationFragmentInjectorFactory(component, null, null);
            case 3:
                return new WelcomeInjectorFactory(component, null, null);
            case 4:
                return new UnitInjectorFactory(component, null, null);
            case 5:
                return new DocumentariesFragmentInjectorFactory(component, null, null);
            case 6:
                return new NewLanguageInjectorFactory(component, null, null);
            case 7:
                return new PhonePersonalDataFragmentInjectorFactory(component, null, null);
            default:
                return new PlayerChannelsFragmentFactory(component, null, null);
        }
    }
}
