/*
 * Toggles a watchlist entry from the info sheet. It reads the actions state first and, when that
 * has no actions, the watchlist status inside the associations state, taking data only from
 * Resource.Success values. It then calls updateWatchlist with the add action when one exists, and
 * otherwise with the remove action.
 */
package player.ui;

import android.view.View;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.entity.middleware.associations.AssociationActions;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.associations.Associations;

import app.vod.ChannelActionsViewModel;

public final class WatchlistClickListener implements View.OnClickListener {
    public final InfoFragment sheet$inlined;

    public WatchlistClickListener(InfoFragment infoFragment) {
        this.sheet$inlined = infoFragment;
    }

    @Override
    public final void onClick(View view) {
        AssociationActions actions;
        InfoFragment infoFragment = this.sheet$inlined;
        ChannelActionsViewModel channelActionsViewModel = infoFragment.viewModel;
        ActionsResponse actionsResponse = null;
        Object actionsValue = channelActionsViewModel.actionsState.getValue();
        // Any value that is not a Resource.Success, including null, gives null here instead of a
        // failed cast.
        Resource.Success success = (Resource.Success) (!(actionsValue instanceof Resource.Success) ? null : actionsValue);
        if (success != null) {
            actionsResponse = (ActionsResponse) success.getData();
        }
        // The associations state is consulted only when the actions state yields no actions, for
        // example when it is not a success or its data has none.
        if (actionsResponse == null || (actions = actionsResponse.getActions()) == null) {
            ChannelActionsViewModel channelActionsViewModel2 = infoFragment.viewModel;
            Object associationsValue = channelActionsViewModel2.associationsState.getValue();
            Resource.Success success2 = (Resource.Success) (!(associationsValue instanceof Resource.Success) ? null : associationsValue);
            actions = null;
            if (success2 != null) {
                AssociationResponse associationResponse = (AssociationResponse) success2.getData();
                if (associationResponse != null) {
                    Associations associations = associationResponse.getAssociations();
                    if (associations != null) {
                        actions = associations.getWatchlistStatus();
                    }
                }
            }
        }
        // Add wins over remove: an add entry is sent when present, otherwise remove is sent. With
        // no actions at all, updateWatchlist receives null.
        if ((actions != null ? actions.getAdd() : null) == null) {
            ChannelActionsViewModel channelActionsViewModel3 = infoFragment.viewModel;
            channelActionsViewModel3.updateWatchlist(actions != null ? actions.getRemove() : null);
            return;
        }
        ChannelActionsViewModel channelActionsViewModel4 = infoFragment.viewModel;
        channelActionsViewModel4.updateWatchlist(actions.getAdd());
    }
}
