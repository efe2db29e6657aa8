/*
 * Supplies one of two network objects on each get(), picked by the caseIndex given at
 * construction. With 0 the provider must yield an OkHttpClient.Builder and the client built from
 * it is returned. With any other value the provider must yield a Retrofit, and a MiddlewareApi
 * created from it is returned. The AppModule is only checked for null and is never read.
 */
package app.di2;

import dt.ote.poc.data.net.api.MiddlewareApi;
import retrofit2.Retrofit;

import java.util.Objects;

/**
 * caseIndex 0 builds an OkHttpClient from a builder; any other value makes the MiddlewareApi through
 * Retrofit.
 */
public final class ApiServiceFactory implements javax.inject.Provider {
    public final int caseIndex;
    public final AppModule source;
    /**
     * Its element type must match caseIndex; a mismatch fails with ClassCastException in get().
     */
    public final javax.inject.Provider provider;

    public ApiServiceFactory(AppModule appModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        if (i != 1) {
            this.source = appModule;
            this.provider = provider;
            return;
        }
        this.source = appModule;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        if (this.caseIndex == 0) {
            AppModule appModule = this.source;
            okhttp3.OkHttpClient.Builder builder = (okhttp3.OkHttpClient.Builder) this.provider.get();
            Objects.requireNonNull(appModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
            // A new OkHttpClient on every call from the builder the provider supplies.
            return builder.build();
        }
        AppModule appModule = this.source;
        Retrofit retrofit = (Retrofit) this.provider.get();
        Objects.requireNonNull(appModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds a MiddlewareApi implementation on each call, so every get() returns a
        // new object from the same Retrofit.
        Object middlewareApi = retrofit.create(MiddlewareApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(middlewareApi, "retrofit.create(MiddlewareApi::class.java)");
        return (MiddlewareApi) middlewareApi;
    }
}
