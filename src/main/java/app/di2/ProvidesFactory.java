/*
 * Four-way provider whose single dependency provider and module object are read according to the
 * kind its constructor set. Kind 0 builds PreferenceKeys with the name user_prefs.xml. Kind 1
 * derives an OkHttpClient with a redirect interceptor from a base client. Kind 2 builds an
 * ErrorMapper over Gson, and kind 3 builds TokenStorage over SharedPreferences. Each get() creates
 * a new instance.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import preferences.SharedPreferencesHolder;
import kotlin.jvm.internal.Intrinsics;
import app.data.DataModule;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import app.network2.ProvidersModule;
import app.prefs2.PreferenceKeys;
import com.google.gson.Gson;
import login.TokenStorage;
import network.errors.ErrorMapper;
import network.interceptors.RedirectInterceptor;

import java.util.Objects;

public final class ProvidesFactory implements Provider {
    /**
     * Holds one of four module types. The matching case casts it back.
     */
    public final Object module;

    // Selects which binding this factory provides; set by the constructor used.
    public final int kind;

    /**
     * Declared as Application, but only kind 0 uses it as one. The other kinds cast its result to
     * OkHttpClient, Gson or SharedPreferences.
     */
    public final Provider<Application> provider;

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                SharedPreferencesHolder bundleFactory = (SharedPreferencesHolder) this.module;
                Application application = this.provider.get();
                Objects.requireNonNull(bundleFactory);
                Intrinsics.checkNotNullParameter(application, "context");
                return new PreferenceKeys(application, "", "user_prefs.xml");
            }

            case 1: {
                AppModule apiConstants = (AppModule) this.module;
                OkHttpClient baseClient = (OkHttpClient) (Object) this.provider.get();
                Objects.requireNonNull(apiConstants);
                Intrinsics.checkNotNullParameter(baseClient, "baseOkHttpClient");
                // newBuilder starts from the base client's settings and shares its connection pool
                // and dispatcher. The base client is left unchanged.
                OkHttpClient.Builder builder = baseClient.newBuilder();
                // Appended after the base client's own interceptors, so it runs after them on each
                // call.
                builder.addInterceptor(new RedirectInterceptor());
                return builder.build();
            }

            case 2: {
                DataModule dataModule = (DataModule) this.module;
                Gson gson = (Gson) (Object) this.provider.get();
                Objects.requireNonNull(dataModule);
                Intrinsics.checkNotNullParameter(gson, "gson");
                return new ErrorMapper(gson);
            }

            // Reached by kind 3, the only other value the constructors set.
            default: {
                ProvidersModule providersModule = (ProvidersModule) this.module;
                // No null check here. TokenStorage receives whatever the provider returns.
                SharedPreferences preferences = (SharedPreferences) this.provider.get();
                Objects.requireNonNull(providersModule);
                return new TokenStorage(preferences);
            }
        }
    }

    /**
     * Each constructor fixes kind from its module type: DataModule 2, AppModule 1,
     * SharedPreferencesHolder 0, ProvidersModule 3.
     */
    public ProvidesFactory(DataModule dataModule, Provider provider) {
        this.kind = 2;
        this.module = dataModule;
        this.provider = provider;
    }

    public ProvidesFactory(AppModule apiConstants, Provider provider) {
        this.kind = 1;
        this.module = apiConstants;
        this.provider = provider;
    }

    public ProvidesFactory(SharedPreferencesHolder bundleFactory, Provider provider) {
        this.kind = 0;
        this.module = bundleFactory;
        this.provider = provider;
    }

    public ProvidesFactory(ProvidersModule providersModule, Provider provider) {
        this.kind = 3;
        this.module = providersModule;
        this.provider = provider;
    }
}
