/*
 * Builds either the persistent cookie jar or a Retrofit instance, selected by kind. Kind 0
 * combines a SetCookieCache with a SharedPrefsCookiePersistor built over PreferenceKeys. Any other
 * kind wraps a supplied OkHttpClient in Retrofit with a plain Gson converter and an RxJava 2 call
 * adapter. The single provider field serves both kinds, yielding PreferenceKeys for kind 0 and the
 * OkHttpClient otherwise.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import app.cookies.PersistentCookieJar;
import app.cookies.SharedPrefsCookiePersistor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import app.prefs2.PreferenceKeys;
import retrofit2.converter.gson.GsonConverterFactory;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.google.gson.Gson;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.Objects;

public final class RetrofitProvider implements Provider {
    public final int kind;

    public final AppModule module;

    public final Provider<PreferenceKeys> preferencesProvider;

    @Override
    public Object get() {
        // This branch returns the Retrofit itself rather than an API interface, so callers create
        // their own services from it.
        if (this.kind != 0) {
            AppModule apiConstants = this.module;
            OkHttpClient httpClient = (OkHttpClient) (Object) this.preferencesProvider.get();
            Objects.requireNonNull(apiConstants);
            Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(AppModule.BASE_URL);
            Gson gson = new Gson();
            // A default Gson is used here, not the one ConverterProvider builds, so its custom
            // adapters do not apply to these calls.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(httpClient);
            return retrofitBuilder.build();
        }
        AppModule apiConstants = this.module;
        PreferenceKeys preferences = this.preferencesProvider.get();
        Objects.requireNonNull(apiConstants);
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        // A new cache and persistor pair is created each time get() runs. The persistor receives
        // PreferenceKeys for its storage.
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(preferences));
    }

    /**
     * Both branches assign the same fields. kind only chooses the branch in get().
     */
    public RetrofitProvider(AppModule apiConstants, Provider provider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.module = apiConstants;
            this.preferencesProvider = provider;
            return;
        }
        this.module = apiConstants;
        this.preferencesProvider = provider;
    }
}
