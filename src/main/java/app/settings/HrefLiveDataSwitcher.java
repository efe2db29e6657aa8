/*
 * LiveData switch-map functions bound to one of four sources. Kinds 0 to 2 take an HrefContainer,
 * write its href into a request held by the source, and return that request as LiveData. Kind 3
 * takes a channel string and observes its download. For kinds 0 to 2 a null container does not
 * become an empty LiveData: the request is still issued, with a null href.
 */
package app.settings;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import dt.ote.poc.data.entity.middleware.HrefContainer;

import app.request.RemoveDeviceTask;

import app.presenter.PlaybackActionsPresenter;
import app.request.AssociationUseCase;
import app.request.ActionsRequest;
import app.request.UserListType;
import app.associations.NullLiveData;
import app.ribbon.CategoryPagerViewModel;
import app.vod.ChannelActionsViewModel;

public final class HrefLiveDataSwitcher<I, O> implements Function, kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in apply and mapHref and must match the type of source, which each branch
     * casts back.
     */
    public final int kind;
    public final Object source;

    public HrefLiveDataSwitcher(SettingsViewModel source) {
        kind = 0;
        this.source = source;
    }

    public HrefLiveDataSwitcher(PlaybackActionsPresenter source) {
        kind = 1;
        this.source = source;
    }

    public HrefLiveDataSwitcher(CategoryPagerViewModel source) {
        kind = 2;
        this.source = source;
    }

    public HrefLiveDataSwitcher(ChannelActionsViewModel source) {
        kind = 3;
        this.source = source;
    }

    /**
     * Kind 0 removes a device and kind 1 loads associations. Every other kind falls to the default
     * branch, which sets a BOOKMARK action.
     */
    public final LiveData mapHref(HrefContainer h) {
        String href;
        switch(kind) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) source;
                RemoveDeviceTask removeRequest = settingsViewModel.removeDeviceUseCase;
                href = h != null ? h.getHref() : null;
                removeRequest.href = href;
                return settingsViewModel.toLiveData(removeRequest);
            case 1:
                PlaybackActionsPresenter presenter = (PlaybackActionsPresenter) source;
                AssociationUseCase associationRequest = presenter.associationsUseCase;
                associationRequest.href = h != null ? h.getHref() : null;
                // The pin is reset to null on each call, so a pin set earlier on this shared
                // request does not carry over.
                associationRequest.pin = null;
                return presenter.toLiveData(associationRequest);
            default:
                CategoryPagerViewModel pagerViewModel = (CategoryPagerViewModel) source;
                ActionsRequest actionsRequest = pagerViewModel.actionUseCase;
                href = h != null ? h.getHref() : null;
                UserListType listType = UserListType.BOOKMARK;
                actionsRequest.href = href;
                actionsRequest.listType = listType;
                return pagerViewModel.toLiveData(actionsRequest);
        }
    }

    @Override
    public Object apply(Object value) {
        switch(kind) {
            case 0:
            case 1:
            case 2:
                return this.mapHref((HrefContainer) value);
            default:
                // Only kind 3 reaches here; the value is a channel string, not an HrefContainer.
                String channel = (String) value;
                // A null channel gives an empty LiveData instead of observing a download.
                return channel != null ? ((ChannelActionsViewModel) source).downloadRepository.observeDownload(channel) : NullLiveData.Companion.create();
        }
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public Object invoke(Object input) {
        return apply(input);
    }
}
