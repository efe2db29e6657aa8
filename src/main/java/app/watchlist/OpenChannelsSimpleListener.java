/*
 * Opens my_channels_dest on tap, passing fragment.lastTitle as channelsHref, a null simpleProfile
 * and mode 0. lastTitle holds the channels next link that WatchlistResponseCallback stored, and a
 * null value makes the tap do nothing.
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
public final class OpenChannelsSimpleListener implements View.OnClickListener {

    public final WatchListFragment fragment;

    @Override
    public final void onClick(View view) {
        String lastTitle = fragment.lastTitle;
        if (lastTitle != null) {
            NavController findNavController = NavControllerExtensions.findNavController(fragment);
            androidx.navigation.NavOptions navGraphLazy = fragment.navGraphLazy;
            Bundle bundle = new Bundle();
            bundle.putString("channelsHref", lastTitle);
            // SimpleProfile's type decides whether the null goes in as a Parcelable or a
            // Serializable; a type that is neither leaves the key out.
            if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
                bundle.putParcelable("simpleProfile", (Parcelable) null);
            } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
                bundle.putSerializable("simpleProfile", (Serializable) null);
            }
            bundle.putInt("mode", 0);
            findNavController.navigate(R.id.my_channels_dest, bundle, navGraphLazy, null);
        }
    }

    public OpenChannelsSimpleListener(WatchListFragment watchListFragment) {
        fragment = watchListFragment;
    }
}
