package app.download;

import android.app.Application;

import com.google.gson.Gson;

import app.content.DvbChannelRepository;
import app.content.StartupState;
import app.data.dao.DownloadTaskLoader;
import app.data.dao.ItemListSaver;
import app.repository.offline.DownloadRepository;
import app.request.ActionsRequest;
import app.request.ActionsWithPinRequest;
import app.request.AssociationUseCase;
import app.request.HeartbeatTask;
import app.request.LoginUseCase;
import app.request.PlayableRequest;
import app.request.SettingsRequest;
import app.request.TerminalParametersRequest;
import app.request.WatchlistCategoryTask;
import app.request.WatchlistTask;
import app.settings.resetpin.DorvovikIdViewModel;
import app.watchlist2.WatchlistViewModel;
import dagger.internal.DoubleCheck;
import dt.ote.poc.controllers.HeartbeatController;
import itemdetails.MovieDetailViewModel;

import javax.inject.Provider;

/**
 * AppComponent's factory of the objects built from three providers; kind decides what get() builds
 * (a new one on every call; AppComponent caches the controllers and repositories):
 * 0 HeartbeatController (heartbeat task, terminal parameters, upgrade checker),
 * 1 TerminalParametersRepository (terminal parameters request, startup state, Gson),
 * 2 DvbChannelRepository (application, channel list DAO, terminal parameters taken lazily),
 * 3 DownloadRepository (downloads DAO, startup state, terminal parameters),
 * 4 DorvovikIdViewModel (login use case, reset PIN request, settings request),
 * 5 MovieDetailViewModel (playable request, association use case, actions request),
 * 6 WatchlistViewModel (watchlist task, category task, actions request).
 */
public final class ControllerFactoryProvider implements Provider {
    public final Provider<?> first;
    public final Provider<?> second;
    public final Provider<?> third;
    public final int kind;

    public ControllerFactoryProvider(Provider<?> first, Provider<?> second, Provider<?> third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new HeartbeatController((HeartbeatTask) first.get(), (TerminalParametersRepository) second.get(),
                        (UpgradeChecker) third.get());
            case 1:
                return new TerminalParametersRepository((TerminalParametersRequest) first.get(), (StartupState) second.get(),
                        (Gson) third.get());
            case 2:
                return new DvbChannelRepository((Application) first.get(), (ItemListSaver) second.get(),
                        DoubleCheck.lazy((Provider<TerminalParametersRepository>) third));
            case 3:
                return new DownloadRepository((DownloadTaskLoader) first.get(), (StartupState) second.get(),
                        (TerminalParametersRepository) third.get());
            case 4:
                return new DorvovikIdViewModel((LoginUseCase) first.get(), (ActionsWithPinRequest) second.get(),
                        (SettingsRequest) third.get());
            case 5:
                return new MovieDetailViewModel((PlayableRequest) first.get(), (AssociationUseCase) second.get(),
                        (ActionsRequest) third.get());
            default:
                return new WatchlistViewModel((WatchlistTask) first.get(), (WatchlistCategoryTask) second.get(),
                        (ActionsRequest) third.get());
        }
    }
}
