/*
 * Handles a Playable chosen on the VOD details screen, acting as a one-argument Kotlin function.
 * When the screen was opened from the player, it shrinks the player to MINI and navigates to a new
 * details destination for the item. Otherwise the item's type decides whether the same screen is
 * repopulated or a details dialog is shown as a child of the fragment. It returns Unit.
 */
package app.vod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;


import androidx.fragment.app.FragmentActivity;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragmentDirections;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import kotlin.Unit;
import gr.dorvovik.cosmotetv.android.R;

import itemdetails.TvGuideItemDialog;
import itemdetails.EpisodeItemDetailsDialog;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ContentSelectionHandler extends Lambda implements Function1 {
    public final VodDetailsFragment fragment;

    public ContentSelectionHandler(VodDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object var) {
        Playable it = (Playable) var;
        VodDetailsFragment fragment = this.fragment;
        // fromPlayer is read on each call, so the handler follows the fragment's current value.
        if (fragment.fromPlayer) {
            FragmentActivity hostActivity = fragment.getActivity();
            // Only a MainActivity host can switch the player status. With any other activity, or
            // none, the status update is skipped and navigation still happens.
            if (!(hostActivity instanceof MainActivity)) {
                hostActivity = null;
            }

            MainActivity activity = (MainActivity) hostActivity;
            if (activity != null) {
                activity.updatePlayerStatus(PlayerStatus.MINI);
            }

            NavController navController = NavHostFragment.findNavController(this.fragment);
            VodDetailsFragmentDirections.Companion directions = VodDetailsFragmentDirections.Companion;
            Bundle args = new Bundle();
            // The check is made on the Playable class, not the instance. If Playable is neither
            // Parcelable nor Serializable, every call in this branch throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Playable.class)) {
                args.putParcelable("contentItem", (Parcelable) it);
            } else {
                if (!Serializable.class.isAssignableFrom(Playable.class)) {
                    throw new UnsupportedOperationException(Playable.class.getName() + " must implement Parcelable or Serializable or must " + "be an Enum.");
                }

                args.putSerializable("contentItem", (Serializable) (Object) it);
            }

            // The new destination receives isFromPlayer as false.
            args.putBoolean("isFromPlayer", false);
            navController.navigate(R.id.movie_action_new, args, null, null);
        } else {
            ItemType type = it.getType();
            // Items with a null type, or with a type mapped to no case, trigger nothing.
            if (type != null) {
                // The switch map turns the type's ordinal into a case number. Cases 1 and 2 clear
                // and refill this screen with the item, 3 and 4 open the TV guide dialog, and 5
                // opens an episode dialog carrying the item under ARG_VOD_ITEM.
                switch (ItemTypeSwitchMap.$SwitchMap$dt$ote$poc$presentation$view$voddetails$VodAction[type.ordinal()]) {
                    case 1:
                    case 2:
                        this.fragment.resetState();
                        this.fragment.populateSections(it);
                        break;
                    case 3:
                    case 4:
                        TvGuideItemDialog.newInstance(it).show(this.fragment.getChildFragmentManager(), "EpgItemDetails");
                        break;
                    case 5:
                        {
                            EpisodeItemDetailsDialog ddialog = new EpisodeItemDetailsDialog();
                            Bundle fbundle = new Bundle();
                            fbundle.putParcelable("ARG_VOD_ITEM", (Parcelable) it);
                            ddialog.setArguments(fbundle);
                            ddialog.show(this.fragment.getChildFragmentManager(), "EpgItemDetails");
                        }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
