/*
 * Turns an input value into the LiveData of one view model's request, so the same object works as
 * an androidx Function and a Kotlin Function1. Each constructor fixes kind and target together.
 * apply switches on kind, casts target, writes the input into that view model's request object and
 * returns its toLiveData. Because the request objects are view model fields, every call overwrites
 * the same instance.
 */
package app.playback;

import androidx.lifecycle.LiveData;

import app.associations.NullLiveData;
import app.profiles.ui.ManageProfilesViewModel;
import app.request.ActionsRequest;
import app.request.ActionsWithPinRequest;
import app.request.AssociationUseCase;
import app.request.EditProfileInfoRequest;
import app.request.NextAndPrevRequest;
import app.request.SearchRequest;
import app.request.UserListType;
import app.settings.resetpin.AccountIdViewModel;
import app.vod.ChannelActionsViewModel;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.general.FilterItem;

import itemdetails.MovieDetailViewModel;

import search.SearchObject;
import search.SearchViewModel;

/**
 * Maps a source value to the LiveData of a view model request; {@link #kind} selects the view model.
 */
public final class LiveDataMapper<I, O> implements androidx.arch.core.util.Function, kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch: 0 player, 1 manage profiles, 2 account id, 3 search, 4 channel actions,
     * 5 movie detail. It must agree with target's type, or the cast in apply or map throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LiveDataMapper(ManageProfilesViewModel viewModel) {
        kind = 1;
        target = viewModel;
    }

    public final LiveData map(HrefContainer container) {
        // apply calls this for kinds 2, 4 and 5; kind 5 lands in the default branch.
        switch (kind) {
            case 2: {
                AccountIdViewModel viewModel = (AccountIdViewModel) target;
                AssociationUseCase request = viewModel.associationUseCase;
                // A null container still sends the request, with a null href.
                request.href = container != null ? container.getHref() : null;
                return viewModel.toLiveData(request);
            }
            case 4: {
                ChannelActionsViewModel viewModel = (ChannelActionsViewModel) target;
                // Records when the associations were requested, before the request goes out.
                viewModel.associationsLoadedAt = System.currentTimeMillis();
                AssociationUseCase request = viewModel.associationUseCase;
                request.href = container != null ? container.getHref() : null;
                // The view model's channel id is read on every call and travels in the PIN field.
                request.pin = viewModel.getChannelId();
                return viewModel.toLiveData(request);
            }
            default: {
                LiveData data;
                // Unlike kinds 2 and 4, a null container yields NullLiveData and leaves the
                // request untouched.
                if (container == null) {
                    data = NullLiveData.Companion.create();
                } else {
                    MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
                    ActionsRequest request = viewModel.actionUseCase;
                    request.href = container.getHref();
                    // The action request is always aimed at the watchlist.
                    request.listType = UserListType.WATCHLIST;
                    data = viewModel.toLiveData(request);
                }
                return data;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                String href = (String) input;
                LiveData data;
                // A null href yields NullLiveData and leaves the shared request as it was.
                if (href != null) {
                    PlayerViewModel viewModel = (PlayerViewModel) target;
                    NextAndPrevRequest request = viewModel.nextAndPrevRequest;
                    request.href = href;
                    data = viewModel.toLiveData(request);
                } else {
                    data = NullLiveData.Companion.create();
                }
                return data;
            }
            case 1: {
                String href = (String) input;
                ManageProfilesViewModel viewModel = (ManageProfilesViewModel) target;
                EditProfileInfoRequest request = viewModel.getProfileInfoUseCase;
                // Kind 1 has no null check, so a null href is written into the request.
                request.href = href;
                return viewModel.toLiveData(request);
            }
            case 2:
                return map((HrefContainer) input);
            case 3: {
                SearchObject search = (SearchObject) input;
                // Filters with the ids 0 and 5 are not sent with the request
                FilterItem filter = (search != null && (search.searchFilter == null || search.searchFilter.getFilterId() != 0))
                        ? search.searchFilter : null;
                // A content filter with id 5 becomes null while one with id 3 is kept; a null
                // filter stays null either way.
                FilterItem subFilter = (search != null && (search.contentFilter == null || search.contentFilter.getFilterId() != 5))
                        ? search.contentFilter : null;
                SearchViewModel viewModel = (SearchViewModel) target;
                SearchRequest request = viewModel.useCase;
                // A null SearchObject passes both filter checks as nulls but throws
                // NullPointerException here.
                String query = search.query;
                Boolean option = search.myPack;
                // All four fields are overwritten on each call, so nothing from an earlier search
                // carries over.
                request.query = query;
                request.filter = filter;
                request.contentFilter = subFilter;
                request.myPack = option;
                return viewModel.toLiveData(request);
            }
            case 4:
                return map((HrefContainer) input);
            default:
                return map((HrefContainer) input);
        }
    }

    public LiveDataMapper(SearchViewModel viewModel) {
        kind = 3;
        target = viewModel;
    }

    public LiveDataMapper(AccountIdViewModel viewModel) {
        kind = 2;
        target = viewModel;
    }

    public LiveDataMapper(ChannelActionsViewModel viewModel) {
        kind = 4;
        target = viewModel;
    }

    public LiveDataMapper(MovieDetailViewModel viewModel) {
        kind = 5;
        target = viewModel;
    }

    public LiveDataMapper(PlayerViewModel viewModel) {
        kind = 0;
        target = viewModel;
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public Object invoke(Object input) {
        return apply(input);
    }
}
