/*
 * Serves four bindings from one class. They are default SharedPreferences for an Application, a
 * ConnectivityChecker over a ConnectivityManager, a PreferenceKeys store in
 * DorvovikIdPreferences.xml, and an SSLSocketFactory built from supplied TrustManagers. get()
 * sends cases 0 and 2 through createPreferences, which picks its branch from the same caseIndex;
 * cases 1 and 3 are built inline. Each call pulls a fresh value from the single provider.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import app.network.ConnectivityChecker;
import preferences.SharedPreferencesHolder;
import modules.ConnectivityModule;
import app.network2.ProvidersModule;
import app.network2.WeakContextWrapper;
import app.prefs2.PreferenceKeys;

import java.security.SecureRandom;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * The constructor overload fixes caseIndex, and get() casts source on that basis: 0 SharedPreferencesHolder,
 * 1 ConnectivityModule, 2 ProvidersModule, 3 WeakContextWrapper.
 */
public final class SharedPreferencesFactory implements javax.inject.Provider {
    public final int caseIndex;
    public final Object source;
    /**
     * Supplies an Application, ConnectivityManager, Context or TrustManager array, matching
     * caseIndex 0 to 3.
     */
    public final javax.inject.Provider provider;

    public SharedPreferencesFactory(SharedPreferencesHolder bundleFactory, javax.inject.Provider provider) {
        this.caseIndex = 0;
        this.source = bundleFactory;
        this.provider = provider;
    }

    public SharedPreferencesFactory(ConnectivityModule connectivityModule, javax.inject.Provider provider) {
        this.caseIndex = 1;
        this.source = connectivityModule;
        this.provider = provider;
    }

    public SharedPreferencesFactory(ProvidersModule providersModule, javax.inject.Provider provider) {
        this.caseIndex = 2;
        this.source = providersModule;
        this.provider = provider;
    }

    public SharedPreferencesFactory(WeakContextWrapper weakContextWrapper, javax.inject.Provider provider) {
        this.caseIndex = 3;
        this.source = weakContextWrapper;
        this.provider = provider;
    }

    /**
     * Valid only for caseIndex 0 and 2. Any other value takes the default branch and casts source
     * to ProvidersModule, which throws ClassCastException for 1 and 3.
     */
    public SharedPreferences createPreferences() {
        switch (this.caseIndex) {
            case 0:
                SharedPreferencesHolder bundleFactory = (SharedPreferencesHolder) this.source;
                Application application = (Application) this.provider.get();
                Objects.requireNonNull(bundleFactory);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "context");
                // getDefaultSharedPreferences returns the app's default preferences file for this
                // context.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
                return defaultSharedPreferences;
            default:
                ProvidersModule providerModule = (ProvidersModule) this.source;
                Context context = (Context) this.provider.get();
                Objects.requireNonNull(providerModule);
                // The null second argument and the file name go straight to PreferenceKeys; the
                // Context is not null-checked here.
                return new PreferenceKeys(context, null, "DorvovikIdPreferences.xml");
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = this.caseIndex;
        if (i == 0) {
            return createPreferences();
        }
        if (i == 1) {
            ConnectivityModule connectivityModule = (ConnectivityModule) this.source;
            ConnectivityManager manager = (ConnectivityManager) this.provider.get();
            Objects.requireNonNull(connectivityModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "connectivityManager");
            // Builds a new checker around the supplied manager on every call.
            return new ConnectivityChecker(manager);
        }
        if (i == 2) {
            return createPreferences();
        }
        // caseIndex 3, and any other value not 0 to 2, ends here.
        WeakContextWrapper weakContextWrapper = (WeakContextWrapper) this.source;
        // Passed as is to SSLContext.init; a null array makes init fall back to the installed
        // trust managers.
        TrustManager[] result = (TrustManager[]) this.provider.get();
        Objects.requireNonNull(weakContextWrapper);

        SSLSocketFactory socketFactory;
        // Any failure from getInstance or init, such as an unavailable protocol or a key problem,
        // is rethrown as an unchecked RuntimeException.
        try {
            SSLContext sSLContext = SSLContext.getInstance("SSL");
            sSLContext.init(null, result, new SecureRandom());
            socketFactory = sSLContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A null factory fails here with this message rather than being injected.
        Objects.requireNonNull(socketFactory, "Cannot return null from a non-@Nullable @Provides method");
        return socketFactory;
    }
}
