/*
 * LiveData switch-map functions bound to one of six sources by the constructor used. Kinds 0 and 3
 * treat the input as a URL string and go through fetchByUrl. Kinds 4 and 5 take an HrefContainer
 * and go through mapHref. Kind 1 reloads profiles and kind 2 validates a PIN from a Pair. Every
 * branch writes into a request object owned by the source and then returns the source's toLiveData
 * for it, so fields must be set before that call and are overwritten by the next one.
 */
package app.settings;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import dt.ote.poc.data.entity.middleware.HrefContainer;

import java.util.Objects;

import app.request.RentalHistoryRequest;
import app.request.ValidatePinTask;
import app.request.AssociationUseCase;
import app.request.PlayableTask;
import app.associations.NullLiveData;
import app.associations.PinValidationViewModel;
import app.profiles.ui.StartPageViewModel;
import app.presenter.PlaybackActionsPresenter;
import app.ribbon.RibbonViewModel;
import kotlin.Pair;
import app.vod.ChannelActionsViewModel;

public final class RequestDispatcher<I, O> implements Function, kotlin.jvm.functions.Function1 {
    /**
     * Read by apply, fetchByUrl and mapHref to choose a branch. It must stay paired with the type
     * of source, which each branch casts back.
     */
    public final int kind;
    public final Object source;

    public RequestDispatcher(SettingsViewModel source) {
        kind = 0;
        this.source = source;
    }

    public RequestDispatcher(StartPageViewModel source) {
        kind = 1;
        this.source = source;
    }

    public RequestDispatcher(PinValidationViewModel source) {
        kind = 2;
        this.source = source;
    }

    public RequestDispatcher(PlaybackActionsPresenter source) {
        kind = 3;
        this.source = source;
    }

    public RequestDispatcher(RibbonViewModel source) {
        kind = 4;
        this.source = source;
    }

    public RequestDispatcher(ChannelActionsViewModel source) {
        kind = 5;
        this.source = source;
    }

    /**
     * Serves kinds 0 and 3. Kind 0 stores the URL as the rental history href even when it is null.
     * Any other kind takes the default branch, which casts source to PlaybackActionsPresenter.
     */
    public final LiveData fetchByUrl(String url) {
        switch (kind) {
            case 0:
                SettingsViewModel viewModel = (SettingsViewModel) source;
                RentalHistoryRequest request = viewModel.rentalHistoryUseCase;
                request.href = url;
                return viewModel.toLiveData(request);
            default:
                LiveData data;
                if (url != null) {
                    PlaybackActionsPresenter presenter = (PlaybackActionsPresenter) source;
                    PlayableTask playableRequest = presenter.getCurrentPlayableUseCase;
                    // The URL string is stored as the playable's guid, not as an href.
                    playableRequest.guid = url;
                    data = presenter.toLiveData(playableRequest);
                } else {
                    data = NullLiveData.Companion.create();
                }

                return data;
        }
    }

    /**
     * Serves kinds 4 and 5. Any kind other than 4 takes the default branch, which casts source to
     * ChannelActionsViewModel.
     */
    public final LiveData mapHref(HrefContainer h) {
        String href;
        switch (kind) {
            case 4:
                RibbonViewModel ribbonViewModel = (RibbonViewModel) source;
                AssociationUseCase associationRequest = ribbonViewModel.getAssociationsUseCase();
                associationRequest.href = h != null ? h.getHref() : null;
                associationRequest.pin = null;
                return ribbonViewModel.toLiveData(associationRequest);
            default:
                ChannelActionsViewModel viewModel = (ChannelActionsViewModel) source;
                // The load time is stamped on the view model before the request is built,
                // including when the container is null.
                viewModel.associationsLoadedAt = System.currentTimeMillis();
                viewModel = (ChannelActionsViewModel) source;
                AssociationUseCase request = viewModel.associationUseCase;
                href = null;
                if (h != null) {
                    href = h.getHref();
                }
                String channelId = ((ChannelActionsViewModel) source).getChannelId();
                request.href = href;
                // The pin field of the association request receives the channel id, read from the
                // view model at call time.
                request.pin = channelId;
                return viewModel.toLiveData(request);
        }
    }

    @Override
    public Object apply(Object value) {
        switch(kind) {
            case 0:
                return this.fetchByUrl((String) value);
            case 1:
                // The Boolean value is not used. Each emission reissues the same profiles request,
                // so the value acts only as a trigger.
                Boolean trigger = (Boolean) value;
                StartPageViewModel startPageViewModel = (StartPageViewModel) source;
                return startPageViewModel.toLiveData(startPageViewModel.profilesUseCase);
            case 2:
                Pair pair = (Pair) value;
                LiveData data;
                if (pair != null) {
                    PinValidationViewModel pinViewModel = (PinValidationViewModel) source;
                    ValidatePinTask pinRequest = pinViewModel.validatePinUseCase;
                    // The Pair holds the href first and the pin second. A null href makes
                    // requireNonNull throw a NullPointerException with message "href", while a
                    // null pin is stored as is.
                    String href = (String) pair.getFirst();
                    Objects.requireNonNull(pinRequest);
                    Objects.requireNonNull(href, "href");
                    pinRequest.href = href;
                    pinRequest.pin = (String) pair.getSecond();
                    data = pinViewModel.toLiveData(pinRequest);
                } else {
                    data = NullLiveData.Companion.create();
                }

                return data;
            case 3:
                return this.fetchByUrl((String) value);
            // Kinds 4 and 5 take the same route here and are told apart inside mapHref.
            case 4:
                return this.mapHref((HrefContainer) value);
            default:
                return this.mapHref((HrefContainer) value);
        }
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public Object invoke(Object input) {
        return apply(input);
    }
}
