/*
 * Rebuilds the select-channels screen each time a new WatchlistChannels value arrives. It first
 * resets the fragment's counters and selections, then turns each genre into a header row followed
 * by one row per channel. Whether a channel starts selected depends on the screen's mode, and a
 * genre is marked selected when all of its channels are. Along the way it sets the toolbar or the
 * parental-control header, then sets the save, change-order and shadow views by mode, submits the
 * flattened rows to the adapter and focuses the list.
 */
package app.settings.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.button.MaterialButton;

import app.flow.throttle.ImageLoader;

import kotlin.collections.CollectionsKt;
import views.ViewUtils;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.common.CustomWatchlistItem;
import dt.ote.poc.data.entity.middleware.common.WatchlistChannels;
import dt.ote.poc.data.entity.middleware.common.WatchlistGenres;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectChannelsDataObserver<T> implements Observer {
    public final SelectChannelsFragment fragment;

    public SelectChannelsDataObserver(SelectChannelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        WatchlistChannels watchlistChannels = (WatchlistChannels) t;
        String str = null;
        HrefContainer updateFavorites;
        // A null value or a missing update link leaves updateFavorites null.
        if (!(watchlistChannels == null || (updateFavorites = watchlistChannels.getUpdateFavorites()) == null)) {
            str = updateFavorites.getHref();
        }
        this.fragment.updateFavorites = str;
        // Everything derived from the previous value is cleared first, so each emission rebuilds
        // from scratch instead of adding to the old rows.
        this.fragment.discoveredCount = 0;
        this.fragment.watchlistItems.clear();
        this.fragment.getAdapter().selectedChannels.clear();
        this.fragment.getAdapter().selectedGenres.clear();
        this.fragment.selectedPlayables.clear();
        List<WatchlistGenres> genres = watchlistChannels != null ? watchlistChannels.getGenres() : null;
        if (genres != null && genres.size() == 1 && (this.fragment.isTerrestrialScan || this.fragment.isManageTerrestrial)) {
            Collection<Playable> channels = genres.get(0).getChannels();
            if (!(channels == null || channels.isEmpty())) {
            }
        }
        if (genres != null) {
            for (WatchlistGenres watchlistGenres : genres) {
                ArrayList arrayList = new ArrayList();
                // The header row carries only the genre; channel rows also carry the playable.
                arrayList.add(new CustomWatchlistItem(watchlistGenres.getGenre(), null, null, null));
                // stays true only while every channel of the genre is selected
                boolean allSelected = true;
                for (Playable playable : watchlistGenres.getChannels()) {
                    // Counts every channel seen, selected or not, across all genres.
                    this.fragment.discoveredCount++;
                    arrayList.add(new CustomWatchlistItem(playable.getGenre(), playable, null, null));
                    // In my-channels and both terrestrial modes a channel starts selected only
                    // when isFavorite is exactly true; null or false leave it out.
                    if (this.fragment.isMyChannels || this.fragment.isManageTerrestrial || this.fragment.isTerrestrialScan) {
                        if (Intrinsics.areEqual(playable.isFavorite(), Boolean.TRUE)) {
                            this.fragment.selectedPlayables.add(playable);
                            continue;
                        }
                    } else if (!this.fragment.isParentalControl) {
                        this.fragment.selectedPlayables.add(playable);
                        continue;
                    } else if (Intrinsics.areEqual(playable.isBlocked(), Boolean.FALSE)) {
                        this.fragment.selectedPlayables.add(playable);
                        continue;
                    }
                    // Only a channel left unselected reaches this line, and it stops its genre
                    // from counting as fully selected.
                    allSelected = false;
                }
                // These header and layout steps sit inside the genre loop, so they run again for
                // each genre and do not run at all when there are no genres.
                if (!this.fragment.isParentalControl) {
                    TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.fakeToolbarTitle);
                    Intrinsics.checkNotNullExpressionValue(textView, "fakeToolbarTitle");
                    textView.setText(this.fragment.getString(R.string.watchlist_my_channels_title));
                } else {
                    ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.fakeToolbar);
                    if (constraintLayout != null) {
                        ViewUtils.setVisible(constraintLayout, false);
                    }
                    ImageView imageView = (ImageView) this.fragment._$_findCachedViewById(R.id.imgAvatar);
                    if (imageView != null) {
                        // Loads the profile's avatar, or null when there is no profile.
                        ImageLoader.load$default(imageView, this.fragment.profile != null ? this.fragment.profile.getAvatar() : null, null, 2);
                    }
                    if (imageView != null) {
                        ViewUtils.setVisible(imageView, true);
                    }
                    // The title is the profile name, a space and the parental-control title; with
                    // no profile the name part is appended as the text null.
                    StringBuilder builder = new StringBuilder();
                    builder.append(this.fragment.profile != null ? this.fragment.profile.getName() : null);
                    builder.append(" ");
                    builder.append(this.fragment.getString(R.string.pr_parental_control_title));
                    String sb = builder.toString();
                    TextView textView2 = (TextView) this.fragment._$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
                    if (textView2 != null) {
                        textView2.setText(sb);
                    }
                    if (textView2 != null) {
                        ViewUtils.setVisible(textView2, true);
                    }
                    TextView textView4 = (TextView) this.fragment._$_findCachedViewById(R.id.kidIcon);
                    if (textView4 != null) {
                        ViewUtils.setVisible(textView4, true);
                    }
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.clSelectChannels);
                    if (constraintLayout2 != null) {
                        // In ConstraintSet, side 3 is TOP, so this detaches the list's top edge
                        // and pins it to the top of the guideline.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(constraintLayout2);
                        constraintSet.clear(R.id.selectedChannelsRec, 3);
                        constraintSet.connect(R.id.selectedChannelsRec, 3, R.id.createProfileGuideline, 3);
                        constraintSet.applyTo(constraintLayout2);
                    }
                }
                ConstraintLayout constraintLayout3 = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.clBtnsShadow);
                if (constraintLayout3 != null) {
                    // The shadow shows only when more than one channel is selected so far.
                    ViewUtils.setVisible(constraintLayout3, !this.fragment.selectedPlayables.isEmpty() && this.fragment.selectedPlayables.size() > 1);
                }
                View view = this.fragment.getView();
                if (view != null) {
                    // Posted so the list padding is set after the shadow's visibility has been
                    // applied.
                    view.post(new SelectChannelsShadowUpdater(this.fragment));
                }
                // Example: three channels with two favorites leave allSelected false, while three
                // favorites add the genre; a genre with no channels also stays true and is added,
                // provided its name is not null.
                if (allSelected) {
                    String genre = ((CustomWatchlistItem) arrayList.get(0)).getGenre();
                    if (genre != null) {
                        this.fragment.getAdapter().selectedGenres.add(genre);
                    }
                }
                this.fragment.watchlistItems.add(arrayList);
            }
        }
        // Once all genres are read, the adapter's selected set gets the same channels as
        // selectedPlayables.
        this.fragment.getAdapter().selectedChannels.addAll(this.fragment.selectedPlayables);
        // The modes are checked in order, so if several flags are set only the first true one
        // applies here: my-channels, then manage-terrestrial, then terrestrial-scan.
        if (this.fragment.isMyChannels) {
            TextView textView5 = (TextView) this.fragment._$_findCachedViewById(R.id.fakeToolbarCounter);
            if (textView5 != null) {
                textView5.setText(String.valueOf(this.fragment.selectedPlayables.size()));
            }
        } else if (this.fragment.isManageTerrestrial) {
            this.fragment.setChannelsCount(String.valueOf(this.fragment.selectedPlayables.size()));
            MaterialButton materialButton = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnSave);
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnSave");
            // Save is shown only when isOrderChanged reports a change for the current selected
            // count.
            materialButton.setVisibility(!this.fragment.isOrderChanged(this.fragment.selectedPlayables.size()) ? View.GONE : View.VISIBLE);
            MaterialButton materialButton2 = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnChangeOrder);
            if (materialButton2 != null) {
                ViewUtils.setVisible(materialButton2, this.fragment.canChangeOrder());
            }
            ConstraintLayout constraintLayout4 = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.clBtnsShadow);
            if (constraintLayout4 != null) {
                ViewUtils.setVisible(constraintLayout4, this.fragment.areButtonsVisible());
            }
        } else if (this.fragment.isTerrestrialScan) {
            MaterialButton materialButton3 = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnSave);
            Intrinsics.checkNotNullExpressionValue(materialButton3, "btnSave");
            // In terrestrial scan both buttons are shown outright; the counts are then refreshed
            // and focus moves to save.
            materialButton3.setVisibility(View.VISIBLE);
            MaterialButton materialButton4 = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnChangeOrder);
            Intrinsics.checkNotNullExpressionValue(materialButton4, "btnChangeOrder");
            materialButton4.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout5 = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.clBtnsShadow);
            if (constraintLayout5 != null) {
                ViewUtils.setVisible(constraintLayout5, this.fragment.areButtonsVisible());
            }
            this.fragment.updateChannelCounts();
            this.fragment.setFocusForSave();
        }
        ListAdapter adapter = this.fragment.getAdapter();
        // the genres' rows one after the other, as the adapter lists them
        List copyOf = CollectionsKt.flatten(this.fragment.watchlistItems);
        // Example: genres [[H1, c1, c2], [H2, c3]] are submitted as [H1, c1, c2, H2, c3].
        adapter.submitList(copyOf, null);
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.selectedChannelsRec);
        if (recyclerView != null) {
            recyclerView.requestFocus();
        }
        // Change-order and shadow visibility are set again here for every mode, after the list is
        // submitted, so these final values replace the ones set above.
        MaterialButton materialButton5 = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnChangeOrder);
        if (materialButton5 != null) {
            ViewUtils.setVisible(materialButton5, this.fragment.canChangeOrder());
        }
        ConstraintLayout constraintLayout6 = (ConstraintLayout) this.fragment._$_findCachedViewById(R.id.clBtnsShadow);
        if (constraintLayout6 != null) {
            ViewUtils.setVisible(constraintLayout6, this.fragment.areButtonsVisible());
        }
    }
}
