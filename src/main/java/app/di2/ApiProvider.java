/*
 * Builds one of two networking objects, chosen by the kind passed to the constructor. Kind 0 sets
 * up an OkHttpClient.Builder with a user-agent interceptor, the cookie jar, 20-second timeouts, an
 * optional IPv4-first resolver and certificate pins. Any other kind takes a built OkHttpClient and
 * Gson and turns them into a Retrofit implementation of SmilOteApi. The two generic provider
 * fields serve both kinds, so in the second branch they hand back the client and Gson rather than
 * the types their declarations name. Each get() call builds a fresh object.
 */
package app.di2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import app.cookies.PersistentCookieJar;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import app.network.AnnotatedGsonConverterFactory;
import app.util.AppUtils;
import com.google.gson.Gson;
import dt.ote.poc.data.net.api.SmilOteApi;
import dt.ote.poc.presentation.utils.IpAddressOrder;
import dt.ote.poc.presentation.utils.OrderedDns;
import network.interceptors.UserAgentInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ApiProvider implements Provider {
    /**
     * 0 selects the OkHttp builder branch in get(). Every other value selects the Retrofit branch.
     */
    public final int kind;

    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public final Provider<PersistentCookieJar> cookieJarProvider;

    @Override
    public Object get() {
        // Any kind other than 0 lands here, not only 1.
        if (this.kind != 0) {
            AppModule apiConstants = this.module;
            // Under this kind, applicationProvider supplies an OkHttpClient despite its declared
            // type. The cast throws ClassCastException if the wiring gives anything else.
            OkHttpClient okHttpClient = (OkHttpClient) (Object) this.applicationProvider.get();
            Gson gson = (Gson) (Object) this.cookieJarProvider.get();
            // Only the module reference is checked. AppModule contributes nothing else here but
            // its static BASE_URL.
            Objects.requireNonNull(apiConstants);
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            Intrinsics.checkNotNullParameter(gson, "gson");
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(AppModule.BASE_URL);
            // Retrofit consults converter factories in the order they were added, so
            // AnnotatedGsonConverterFactory gets first chance at each type.
            retrofitBuilder.addConverterFactory(new AnnotatedGsonConverterFactory());
            // Scalars is consulted only for types the factory added before it does not claim.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
            // Lets SmilOteApi methods return RxJava 2 types.
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpClient);
            // create() returns a proxy for the interface. The Intrinsics check that follows turns
            // a null result into an immediate failure.
            Object api = retrofitBuilder.build().create(SmilOteApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SmilOteApi::class.java)");
            return (SmilOteApi) api;
        }
        AppModule apiConstants = this.module;
        Application application = this.applicationProvider.get();
        PersistentCookieJar cookieJar = this.cookieJarProvider.get();
        Objects.requireNonNull(apiConstants);
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so this one sees each request before
        // any interceptor added to the builder later.
        builder.addInterceptor(new UserAgentInterceptor(application));
        builder.cookieJar(cookieJar);

        TimeUnit unit = TimeUnit.SECONDS;
        // Connect and read timeouts are both 20 seconds.
        builder.connectTimeout(20L, unit);
        builder.readTimeout(20L, unit);

        // The IPv4-first resolver is installed only when the stored preference is true. The
        // default passed here is true, so a missing key also installs it.
        if (AppUtils.getPrefBoolean("preferIpv4_2", true)) {
            OrderedDns orderedDns = new OrderedDns(IpAddressOrder.IPV4_FIRST);
            // A different resolver invalidates the cached routes (dns() does that).
            builder.dns(orderedDns);
        }

        // Certificate pins for the API host.
        CertificatePinner.Builder pins = new CertificatePinner.Builder();
        // For this host, a handshake succeeds if the server chain matches any one of the pins. A
        // chain that matches none of them fails.
        pins.add("api.tvservice.example", "sha256/mDwLmj2okmkAF81xLIsyK0UulpQnjbDvwxGFWkVa11U=");
        pins.add("api.tvservice.example", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=");
        pins.add("api.tvservice.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=");

        // All three pins name the same host.
        builder.certificatePinner(pins.build());

        // The builder itself is returned, not a client, so whoever receives it still has to call
        // build().
        return builder;
    }

    /**
     * Both branches store the same four fields. kind only decides which branch get() runs.
     */
    public ApiProvider(AppModule apiConstants, Provider applicationProvider, Provider cookieJarProvider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.module = apiConstants;
            this.applicationProvider = applicationProvider;
            this.cookieJarProvider = cookieJarProvider;
            return;
        }
        this.module = apiConstants;
        this.applicationProvider = applicationProvider;
        this.cookieJarProvider = cookieJarProvider;
    }
}
