package app.di2;

import android.app.Application;

import collections.ChannelUtils;
import kotlin.jvm.internal.Intrinsics;
import app.converters.DefaultConverterFactory;
import app.cookies.SessionCookieJar;
import app.http.CertPin;
import app.http.CertPinner;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import javax.inject.Provider;
import app.network.ResponseConverterFactory;
import app.timeouts.TimeoutUtils;
import app.util.AppUtils;
import com.google.gson.Gson;
import dt.ote.poc.data.net.api.SmilOteApi;
import dt.ote.poc.presentation.utils.IpAddressOrder;
import dt.ote.poc.presentation.utils.OrderedDns;
import network.interceptors.UserAgentInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Kind 0 returns a configured HTTP client builder, not a built client. Any other kind returns the
 * SmilOteApi Retrofit service.
 */
public final class ApiProvider implements Provider {
    public final int kind;

    public final ApiConstants module;

    public final Provider<Application> applicationProvider;

    public final Provider<SessionCookieJar> cookieJarProvider;

    @Override
    public Object get() {
        // For nonzero kinds, the two providers are read as the HTTP client and Gson rather than as
        // Application and cookie jar.
        if (this.kind != 0) {
            ApiConstants apiConstants = this.module;
            HttpClient okHttpClient = (HttpClient) (Object) this.applicationProvider.get();
            Gson gson = (Gson) (Object) this.cookieJarProvider.get();
            Objects.requireNonNull(apiConstants);
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            Intrinsics.checkNotNullParameter(gson, "gson");
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(ApiConstants.BASE_URL);
            // Retrofit consults converter factories in the order they were added, so
            // ResponseConverterFactory gets first chance at each type.
            retrofitBuilder.addConverterFactory(new ResponseConverterFactory());
            retrofitBuilder.addConverterFactory(new DefaultConverterFactory());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpClient);
            Object api = retrofitBuilder.build().create(SmilOteApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SmilOteApi::class.java)");
            return (SmilOteApi) api;
        }
        ApiConstants apiConstants = this.module;
        Application application = this.applicationProvider.get();
        SessionCookieJar cookieJar = this.cookieJarProvider.get();
        Objects.requireNonNull(apiConstants);
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        HttpClientBuilder builder = new HttpClientBuilder();
        // The user agent interceptor needs the Application context, which is null-checked above.
        builder.addInterceptor(new UserAgentInterceptor(application));
        builder.cookieJar = cookieJar;

        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Connect and read timeouts are both 20 seconds; checkDuration's result goes into the
        // millisecond fields.
        builder.connectTimeoutMillis = TimeoutUtils.checkDuration("timeout", 20L, unit);
        builder.readTimeoutMillis = TimeoutUtils.checkDuration("timeout", 20L, unit);

        // The IPv4-first resolver is applied unless the flag is false; the default passed is true.
        if (AppUtils.getBoolean("preferIpv4_2", true)) {
            OrderedDns orderedDns = new OrderedDns(IpAddressOrder.IPV4_FIRST);
            // A different resolver invalidates the cached routes.
            if (!Intrinsics.areEqual(orderedDns, builder.dns)) {
                builder.routeCache = null;
            }
            builder.dns = orderedDns;
        }

        // Certificate pins for the API host.
        ArrayList pins = new ArrayList<>();
        pins.add(new CertPin("api.tvservice.example", "sha256/mDwLmj2okmkAF81xLIsyK0UulpQnjbDvwxGFWkVa11U="));
        pins.add(new CertPin("api.tvservice.example", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A="));
        pins.add(new CertPin("api.tvservice.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E="));

        // The pins are frozen into an immutable list before the pinner is built; all three name
        // the same host.
        builder.setPinner(new CertPinner(ChannelUtils.toImmutableList(pins), null, 2));

        // Callers receive the builder and must build the client themselves.
        return builder;
    }

    /**
     * Both branches store the same fields, so kind only selects the branch in get().
     */
    public ApiProvider(ApiConstants apiConstants, Provider applicationProvider, Provider cookieJarProvider, int kind) {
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
