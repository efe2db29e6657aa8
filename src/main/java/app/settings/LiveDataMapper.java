/*
 * Maps an input value to a LiveData for one of four owners, picked by the constructor used:
 * settings view model (kind 0), download repository (kind 1), playback actions presenter (kind 2)
 * or channel actions view model (kind 3). It implements both the androidx Function and the Kotlin
 * Function1 interfaces, and invoke only forwards to apply, so one instance serves either kind of
 * caller. apply switches on kind and sends kinds 2 and 3 on to fetchByHref, which switches on kind
 * again to pick the bookmark or the like request. Kinds 0, 2 and 3 hand a request to the owner's
 * toLiveData, while kind 1 builds a Room query itself.
 */
package app.settings;

import androidx.lifecycle.LiveData;

import androidx.room.RoomSQLiteQuery;

import app.associations.NullLiveData;
import app.data.dao.DownloadTaskDao;
import app.presenter.PlaybackActionsPresenter;
import app.repository.offline.DownloadRepository;
import app.request.ActionsRequest;
import app.request.UserListType;
import app.vod.ChannelActionsViewModel;

import androidx.arch.core.util.Function;

import dt.ote.poc.data.datasource.db.OfflineDownloadQuery;
import dt.ote.poc.data.datasource.db.OfflineDownloadReader;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;

import ui.insets.PreconditionsKt;

public final class LiveDataMapper<I, O> implements Function, kotlin.jvm.functions.Function1 {
    // Selects which target this mapper works on and how the input is mapped.
    public final int kind;
    /**
     * The owner set by the constructor; apply and fetchByHref cast it to the type that matches
     * kind, so kind and target must be set together as the constructors do.
     */
    public final Object target;

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            // The input value plays no part in the result; the branch returns toLiveData for the
            // view model's settings use case.
            case 0: {
                Boolean response = (Boolean) input;
                SettingsViewModel viewModel = (SettingsViewModel) target;
                return viewModel.toLiveData(viewModel.settingsUseCase);
            }
            case 1: {
                DownloadedEpisodesFragment.RequestedSeries requestedSeries = (DownloadedEpisodesFragment.RequestedSeries) input;
                DownloadRepository repository = (DownloadRepository) target;
                // The request is checked for null before any of its fields are read.
                PreconditionsKt.checkNotNullMessage(requestedSeries, "requestedSeries");
                Integer seasonNum = requestedSeries.getSeasonNum();
                LiveData data;
                // Two queries are needed because SQL's "= ?" never matches a NULL column, so
                // episodes without a season are found with "season IS NULL" and take only two
                // parameters.
                if (seasonNum != null) {
                    String profileId = requestedSeries.getProfileId();
                    String seriesId = requestedSeries.getSeriesId();
                    int season = seasonNum;
                    DownloadTaskDao dao = repository.getDao();
                    // Rows join userDownloads to profiles and downloads, with series optional
                    // through the left join, and come sorted by episode ascending and, within one
                    // episode, newest insertTime first; parameters are 1 profileId, 2 seriesId, 3
                    // season.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT profiles.*, downloads.*, series.seriesId AS series_seriesId, series.title AS series_title, series.description as series_description, series.thumbnail as series_thumbnail, series.poster AS series_poster, series.singleSeasonSeries as series_singleSeasonSeries, bookmarkPos FROM userDownloads INNER JOIN profiles ON userDownloads.profileId = profiles.profileId INNER JOIN downloads ON userDownloads.videoGuid = downloads.videoGuid LEFT JOIN series ON downloads.seriesId = series.seriesId WHERE profiles.profileId = ? AND downloads.seriesId = ? AND downloads.season = ? ORDER BY episode ASC, insertTime DESC",
                            3);
                    // A null profile or series id is bound as NULL, which "= ?" never matches, so
                    // the query then yields no rows.
                    if (profileId == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, profileId);
                    }
                    if (seriesId == null) {
                        query.bindNull(2);
                    } else {
                        query.bindString(2, seriesId);
                    }
                    query.bindLong(3, season);
                    // Room's invalidation tracker reruns the query and emits again whenever any of
                    // the four listed tables changes; false means the query is not run inside a
                    // transaction.
                    data = dao.db.getInvalidationTracker().createLiveData(new String[]{"userDownloads", "profiles", "downloads", "series"}, false,
                            new OfflineDownloadQuery(dao, query, 2));
                } else {
                    String profileId = requestedSeries.getProfileId();
                    String seriesId = requestedSeries.getSeriesId();
                    DownloadTaskDao dao = repository.getDao();
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT profiles.*, downloads.*, series.seriesId AS series_seriesId, series.title AS series_title, series.description as series_description, series.thumbnail as series_thumbnail, series.poster AS series_poster, series.singleSeasonSeries as series_singleSeasonSeries, bookmarkPos FROM userDownloads INNER JOIN profiles ON userDownloads.profileId = profiles.profileId INNER JOIN downloads ON userDownloads.videoGuid = downloads.videoGuid LEFT JOIN series ON downloads.seriesId = series.seriesId WHERE profiles.profileId = ? AND downloads.seriesId = ? AND downloads.season IS NULL ORDER BY episode ASC, insertTime DESC",
                            2);
                    if (profileId == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, profileId);
                    }
                    if (seriesId == null) {
                        query.bindNull(2);
                    } else {
                        query.bindString(2, seriesId);
                    }
                    data = dao.db.getInvalidationTracker().createLiveData(new String[]{"userDownloads", "profiles", "downloads", "series"}, false,
                            new OfflineDownloadReader(dao, query, 2));
                }
                return data;
            }
            case 2: {
                return fetchByHref((HrefContainer) input);
            }
            default: {
                return fetchByHref((HrefContainer) input);
            }
        }
    }

    /**
     * Builds the actions LiveData for a channel href: kind 2 sets BOOKMARK on the presenter's
     * request, any other kind sets LIKE on the channel view model's request. It expects kind 2 or
     * 3, since any other kind would cast target to ChannelActionsViewModel.
     */
    public final LiveData fetchByHref(final HrefContainer channelsHref) {
        switch (kind) {
            case 2: {
                PlaybackActionsPresenter presenter = (PlaybackActionsPresenter) target;
                ActionsRequest request = presenter.actionUseCase;
                // A null container still produces a request here, with a null href, unlike the
                // like branch below.
                String href = channelsHref != null ? channelsHref.getHref() : null;
                UserListType listType = UserListType.BOOKMARK;
                // The request object belongs to the presenter and is changed in place, so href and
                // listType must be set before toLiveData reads it.
                request.href = href;
                request.listType = listType;
                return presenter.toLiveData(request);
            }
            default: {
                LiveData data;
                // With no href container no request is made and a NullLiveData is returned
                // instead.
                if (channelsHref == null) {
                    data = NullLiveData.Companion.create();
                } else {
                    ChannelActionsViewModel viewModel = (ChannelActionsViewModel) target;
                    ActionsRequest request = viewModel.actionsRequest;
                    String href = channelsHref.getHref();
                    UserListType listType = UserListType.LIKE;
                    request.href = href;
                    request.listType = listType;
                    data = viewModel.toLiveData(request);
                }
                return data;
            }
        }
    }

    public LiveDataMapper(SettingsViewModel settingsViewModel) {
        this.kind = 0;
        this.target = settingsViewModel;
    }

    public LiveDataMapper(DownloadRepository downloadRepository) {
        this.kind = 1;
        this.target = downloadRepository;
    }

    public LiveDataMapper(PlaybackActionsPresenter playbackActionsPresenter) {
        this.kind = 2;
        this.target = playbackActionsPresenter;
    }

    public LiveDataMapper(ChannelActionsViewModel channelActionsViewModel) {
        this.kind = 3;
        this.target = channelActionsViewModel;
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public Object invoke(Object input) {
        return apply(input);
    }
}
