/*
 * Handles a tap by opening my_channels_dest for the fragment's stored channels link. The link
 * comes from fragment.lastTitle, which WatchlistResponseCallback sets to the channels next link;
 * when it is null the tap does nothing. The arguments are the link as channelsHref, no profile,
 * and mode 0.
 */
package app.watchlist;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import extensions.NavControllerExtensions;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;

import kotlin.Lazy;
public final class OpenChannelsListener implements View.OnClickListener {

    public final WatchListFragment fragment;

    @Override
    public final void onClick(View view) {
        String lastTitle = fragment.lastTitle;
        if (lastTitle != null) {
            NavController findNavController = NavControllerExtensions.findNavController(fragment);
            androidx.navigation.NavOptions navGraphLazy = fragment.navGraphLazy;
            Bundle bundle = new Bundle();
            bundle.putString("channelsHref", lastTitle);
            // The null profile is stored with whichever Bundle method matches SimpleProfile's
            // type; if it is neither Parcelable nor Serializable, no simpleProfile entry is added.
            if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
                bundle.putParcelable("simpleProfile", (Parcelable) null);
            } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
                bundle.putSerializable("simpleProfile", (Serializable) null);
            }
            bundle.putInt("mode", 0);
            findNavController.navigate(R.id.my_channels_dest, bundle, navGraphLazy, null);
        }
    }

    public OpenChannelsListener(WatchListFragment watchListFragment) {
        fragment = watchListFragment;
    }
}
