package app.di2;

import dt.ote.poc.data.net.api.MiddlewareApi;
import retrofit2.Retrofit;

import java.util.Objects;

/**
 * caseIndex 0 builds an mo.x0_2 from a builder; any other value makes the MiddlewareApi through
 * Retrofit.
 */
public final class ApiServiceFactory implements bl.a_2 {
    public final int caseIndex;
    public final AppModule source;
    public final bl.a_2 provider;

    public ApiServiceFactory(AppModule appModule, bl.a_2 provider, int i) {
        this.caseIndex = i;
        if (i != 1) {
            this.source = appModule;
            this.provider = provider;
            return;
        }
        this.source = appModule;
        this.provider = provider;
    }

    @Override // bl.a_2
    public Object get() {
        if (this.caseIndex == 0) {
            AppModule appModule = this.source;
            mo.w0_2 builder = (mo.w0_2) this.provider.get();
            Objects.requireNonNull(appModule);
            ve.c_2.h(builder, "builder");
            // A new mo.x0_2 on every call from the builder the provider supplies.
            return new mo.x0_2(builder);
        }
        AppModule appModule = this.source;
        Retrofit retrofit = (Retrofit) this.provider.get();
        Objects.requireNonNull(appModule);
        ve.c_2.h(retrofit, "retrofit");
        // Retrofit creates a new implementation of the interface on every call; MiddlewareApi must
        // be an interface.
        Object middlewareApi = retrofit.create(MiddlewareApi.class);
        ve.c_2.g(middlewareApi, "retrofit.create(MiddlewareApi::class.java)");
        return (MiddlewareApi) middlewareApi;
    }
}
