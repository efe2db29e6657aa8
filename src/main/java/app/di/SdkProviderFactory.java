package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import app.account.AccountService;
import app.network2.ContextHolder;
import app.network2.ProvidersModule;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import login.ApiHolder;
import app.prefs.PreferencesConfig;
import app.prefs2.PreferenceKeys;
import modules.ConnectivityModule;
import preferences.SharedPreferencesHolder;

/**
 * The SDK component's provider of its configuration and of the account API holder (SdkComponentImpl
 * builds one of each). kind 0 (ContextHolder, the Gson holder's provider, kept unread): a new
 * SDKConfiguration with the SDK's defaults; kind 1 (ProvidersModule, the account service provider): an ApiHolder
 * around the current account service.
 */
public final class SdkProviderFactory implements Provider<Object> {
    public final int kind;
    public final Object module;
    public final Provider<?> source;

    public SdkProviderFactory(ContextHolder contextHolder, Provider<?> gsonHolderProvider) {
        this.kind = 0;
        this.module = contextHolder;
        this.source = gsonHolderProvider;
    }

    public SdkProviderFactory(ProvidersModule providersModule, Provider<?> accountServiceProvider) {
        this.kind = 1;
        this.module = providersModule;
        this.source = accountServiceProvider;
    }

    /** kind 2 (the app component's preferences module, the default preferences): the token store's PreferencesConfig. */
    public SdkProviderFactory(SharedPreferencesHolder preferencesModule, Provider<?> sharedPreferencesProvider) {
        this.kind = 2;
        this.module = preferencesModule;
        this.source = sharedPreferencesProvider;
    }

    /** kind 3 (the connectivity module, the application): the system ConnectivityManager. */
    public SdkProviderFactory(ConnectivityModule connectivityModule, Provider<?> applicationProvider) {
        this.kind = 3;
        this.module = connectivityModule;
        this.source = applicationProvider;
    }

    /** kind 4 (the default preferences, the user_prefs PreferenceKeys): a PreferencesHolder over both. */
    public SdkProviderFactory(Provider<?> sharedPreferencesProvider, Provider<?> preferenceKeysProvider) {
        this.kind = 4;
        this.module = sharedPreferencesProvider;
        this.source = preferenceKeysProvider;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        switch (kind) {
            case 2:
                return new PreferencesConfig((SharedPreferences) source.get(), null, 0);
            case 3:
                return ((Application) source.get()).getSystemService(Context.CONNECTIVITY_SERVICE);
            case 4:
                return new PreferencesHolder((SharedPreferences) ((Provider<?>) module).get(), (PreferenceKeys) source.get());
            default:
                break;
        }
        if (kind == 0) {
            return new SDKConfiguration();
        }
        return new ApiHolder((AccountService) source.get());
    }
}
