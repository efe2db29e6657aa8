/*
 * Injection provider whose kind, fixed at construction, chooses what get() builds from the same
 * two providers. Each get() call asks both providers again and returns a new instance.
 */
package app.playback;

import app.download.TerminalParametersRepository;
import app.request.EpgContainersTask;
import app.request.TvHrefTask;

import dt.ote.poc.data.net.api.SmilOteApi;
import dt.ote.poc.presentation.player.ConcurrencyController;

import itemdetails.EpgViewModel;

public final class ConcurrencyControllerFactory implements javax.inject.Provider {
    public final int kind;

    public final javax.inject.Provider<SmilOteApi> apiProvider;

    public final javax.inject.Provider<TerminalParametersRepository> repositoryProvider;

    public ConcurrencyControllerFactory(javax.inject.Provider api, javax.inject.Provider repository, int kind) {
        this.kind = kind;
        this.apiProvider = api;
        this.repositoryProvider = repository;
    }

    // Kind 0 builds the concurrency controller; any other kind builds the EPG view model.
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Here the api value goes first and the repository second. The default branch
                // passes them in the other order, each cast to the type that constructor takes.
                return new ConcurrencyController(this.apiProvider.get(), this.repositoryProvider.get());
            default:
                return new EpgViewModel((TvHrefTask) (Object) this.repositoryProvider.get(),
                        (EpgContainersTask) (Object) this.apiProvider.get());
        }
    }
}
