/*
 * Builds one of two data-layer objects, selected by kind. Kind 0 builds StartupState from a
 * channel repository, Gson and the Application. Any other kind builds PageLoadState from the
 * SmilOteApi, a MiddlewareQueryClient and the cookie jar. The three provider fields are shared
 * between kinds, so in the non-zero branch they yield types other than their declared ones and are
 * cast after get().
 */
package app.di2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import app.content.PageLoadState;
import app.content.StartupState;
import app.cookies.PersistentCookieJar;
import app.data.DataModule;
import app.di.MiddlewareQueryClient;
import app.di.SmilApiHolder;
import javax.inject.Provider;
import com.google.gson.Gson;
import dt.ote.poc.data.net.api.SmilOteApi;
import dt.ote.poc.data.repository.ChannelRepository;

import java.util.Objects;

public final class ChannelUseCaseProvider implements Provider {
    public final int kind;

    public final DataModule module;

    public final Provider<ChannelRepository> channelRepositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        // In this branch the fields named for repository, Gson and application hold the API,
        // middleware client and cookie jar providers, in that order.
        if (this.kind != 0) {
            DataModule dataModule = this.module;
            SmilOteApi smilOteApi = (SmilOteApi) (Object) this.channelRepositoryProvider.get();
            MiddlewareQueryClient middlewareApi = (MiddlewareQueryClient) (Object) this.gsonProvider.get();
            PersistentCookieJar cookieJar = (PersistentCookieJar) (Object) this.applicationProvider.get();
            // All dependencies are fetched first. The Intrinsics checks then fail, naming the
            // parameter, before anything is constructed.
            Objects.requireNonNull(dataModule);
            Intrinsics.checkNotNullParameter(smilOteApi, "smilOteApi");
            Intrinsics.checkNotNullParameter(middlewareApi, "middlewareDataSource");
            Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");

            // The holder gets a Gson created on the spot rather than one from the providers.
            // PageLoadState receives a newly constructed RootSmil on every call.
            SmilApiHolder holder = new SmilApiHolder(smilOteApi, new Gson());
            return new PageLoadState(middlewareApi, holder, cookieJar, new dt.ote.poc.data.entity.smil.RootSmil());
        }
        DataModule dataModule = this.module;
        ChannelRepository channelRepository = this.channelRepositoryProvider.get();
        Gson gson = this.gsonProvider.get();
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(application, "application");
        // A new StartupState is built on every get(). Any sharing has to come from scoping applied
        // by the caller.
        StartupState state = new StartupState(channelRepository, gson, application);
        return state;
    }

    /**
     * Both constructor branches assign the same fields. kind only decides which branch get() runs.
     */
    public ChannelUseCaseProvider(DataModule dataModule, Provider channelRepositoryProvider, Provider gsonProvider, Provider applicationProvider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.module = dataModule;
            this.channelRepositoryProvider = channelRepositoryProvider;
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
            return;
        }
        this.module = dataModule;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
