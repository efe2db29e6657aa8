/*
 * Provides one switchMap function class for three owners, selected by the constructor and recorded
 * in mode. Modes 0 and 2 take an HrefContainer, put its href on a request held by the owning view
 * model (resetPinFlowUseCase or playableRequest), and return that request as LiveData through
 * toLiveData. Mode 1 takes a profile id and returns a Room LiveData of downloaded items, which
 * re-queries whenever the userDownloads, profiles, downloads or series table changes. apply does
 * the dispatch.
 */
package app.settings.resetpin;

import androidx.lifecycle.LiveData;

import androidx.room.RoomSQLiteQuery;

import dt.ote.poc.data.datasource.db.OfflineDownloadReader;
import dt.ote.poc.data.datasource.db.OfflineDownloadsCallable;
import dt.ote.poc.data.entity.middleware.HrefContainer;

import androidx.arch.core.util.Function;
import app.data.dao.DownloadTaskDao;
import app.repository.offline.DownloadRepository;
import app.request.PlayableRequest;
import app.request.SettingsRequest;
import app.vod.ChannelActionsViewModel;

public final class SwitchMapFunction<I, O> implements Function, kotlin.jvm.functions.Function1 {
    // 0: DorvovikIdViewModel, 1: DownloadRepository, 2: ChannelActionsViewModel
    public final int mode;
    /**
     * Holds the owner for the chosen mode. It is cast back to that owner's type in apply and
     * mapHref, so mode and target must always come from the same constructor.
     */
    public final Object target;

    public SwitchMapFunction(DownloadRepository downloadRepository) {
        this.mode = 1;
        this.target = downloadRepository;
    }

    public final LiveData mapHref(HrefContainer container) {
        // Every mode other than 0 is treated as a ChannelActionsViewModel here. apply calls this
        // method only for mode 0 and for modes that are neither 0 nor 1.
        switch (this.mode) {
            case 0:
                {
                    DorvovikIdViewModel viewModel = (DorvovikIdViewModel) this.target;
                    SettingsRequest resetPinFlowUseCase = viewModel.resetPinFlowUseCase;
                    // A null container sets the href to null rather than keeping the previous
                    // link.
                    resetPinFlowUseCase.href = container != null ? container.getHref() : null;
                    return viewModel.toLiveData(resetPinFlowUseCase);
                }
            default:
                {
                    ChannelActionsViewModel viewModel = (ChannelActionsViewModel) this.target;
                    PlayableRequest playableRequest = viewModel.playableRequest;
                    playableRequest.href = container != null ? container.getHref() : null;
                    return viewModel.toLiveData(playableRequest);
                }
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.mode) {
            case 0:
                return mapHref((HrefContainer) input);
            case 1:
                {
                    String profileId = (String) input;
                    DownloadRepository repository = (DownloadRepository) this.target;
                    LiveData data;
                    // A null profile id lists the downloads of every profile, ordered by profile
                    // position and then newest insert first. A non-null id keeps only that
                    // profile's rows, newest first.
                    if (profileId == null) {
                        DownloadTaskDao dao = repository.getDao();
                        // The second argument of acquire is the number of bind arguments: 0 for
                        // this query and 1 for the filtered one.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT profiles.*, downloads.*, series.seriesId AS series_seriesId, series.title AS series_title, series.description as series_description, series.thumbnail as series_thumbnail, series.poster AS series_poster, series.singleSeasonSeries as series_singleSeasonSeries, bookmarkPos FROM userDownloads INNER JOIN profiles ON userDownloads.profileId = profiles.profileId INNER JOIN downloads ON userDownloads.videoGuid = downloads.videoGuid LEFT JOIN series ON downloads.seriesId = series.seriesId ORDER BY profiles.position, insertTime DESC",
                                0);
                        // The LiveData runs its query again when any of the four listed tables
                        // changes; false means the query is not run inside a transaction.
                        data = dao.db.getInvalidationTracker().createLiveData(new String[]{"userDownloads", "profiles", "downloads", "series"}, false,
                                new OfflineDownloadReader(dao, query, 1));
                    } else {
                        DownloadTaskDao dao = repository.getDao();
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT profiles.*, downloads.*, series.seriesId AS series_seriesId, series.title AS series_title, series.description as series_description, series.thumbnail as series_thumbnail, series.poster AS series_poster, series.singleSeasonSeries as series_singleSeasonSeries, bookmarkPos FROM userDownloads INNER JOIN profiles ON userDownloads.profileId = profiles.profileId INNER JOIN downloads ON userDownloads.videoGuid = downloads.videoGuid LEFT JOIN series ON downloads.seriesId = series.seriesId WHERE profiles.profileId = ? ORDER BY insertTime DESC",
                                1);
                        // SQLite bind indexes start at 1, which matches the single ? placeholder
                        // in the query.
                        query.bindString(1, profileId);
                        data = dao.db.getInvalidationTracker().createLiveData(new String[]{"userDownloads", "profiles", "downloads", "series"}, false,
                                new OfflineDownloadsCallable(dao, query, 1));
                    }
                    return data;
                }
            default:
                return mapHref((HrefContainer) input);
        }
    }

    public SwitchMapFunction(DorvovikIdViewModel dorvovikIdViewModel) {
        this.mode = 0;
        this.target = dorvovikIdViewModel;
    }

    public SwitchMapFunction(ChannelActionsViewModel channelActionsViewModel) {
        this.mode = 2;
        this.target = channelActionsViewModel;
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public Object invoke(Object input) {
        return apply(input);
    }
}
