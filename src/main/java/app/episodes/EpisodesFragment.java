/*
 * Shows the player's episodes panel: a season picker, an episode list and the details of one
 * chosen episode. onAttach takes the parent fragment as event listener. onActivityCreated fetches
 * the activity-scoped PlayerViewModel and, through SeasonsObserver, rebuilds the season and
 * episode lists whenever player content arrives. showPlayable fills the title, metadata and
 * episode label for the episode the lists pick, and remembers it so the info button can open
 * watch-next for it. Views are found through a per-view cache that is dropped in onDestroyView.
 */
package app.episodes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.MultipleStringsTextView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

import androidx.lifecycle.ViewModel;
import app.playback.PlayerController;
import app.playback.PlayerViewModel;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import app.ui.base.BaseViewModelFragment;

public final class EpisodesFragment extends BaseViewModelFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Maps a view id to the View found in the current hierarchy; created on first lookup and
     * emptied when the view is destroyed.
     */
    public HashMap _$_findViewCache8;
    /**
     * Parent fragment captured in onAttach; the info button and PlayableToggleCallback cast it to
     * PlayerFragmentMobile, and reading it before attach throws an uninitialized-property error.
     */
    public BaseViewModelFragment.Callbacks eventListener;
    /**
     * Last non-null playable passed to showPlayable; null until one is shown, and is what the info
     * button hands to showWatchNext.
     */
    public Playable playable;
    /**
     * Must be set before onActivityCreated, which reads player 0 from it and throws if it is still
     * null.
     */
    public PlayerController videoController;
    public PlayerViewModel viewModel;

    @Override // app.ui.base.BaseViewModelFragment
    public void applyConstraints(ConstraintLayout constraintLayout, float f) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.txtEpisode);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "txtEpisode");
        textView.setAlpha(f);
        Group group = (Group) _$_findCachedViewById(R.id.grpSeasons);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "grpSeasons");
        for (int i : group.getReferencedIds()) {
            View child = constraintLayout.getViewById(i);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "root.getViewById(it)");
            child.setAlpha(f);
        }
        Group group2 = (Group) _$_findCachedViewById(R.id.grpUiItems);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group2, "grpUiItems");
        for (int i2 : group2.getReferencedIds()) {
            View child2 = constraintLayout.getViewById(i2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child2, "root.getViewById(it)");
            child2.setAlpha(f);
        }
    }

    @Override // app.ui.base.BaseViewModelFragment
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache8;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.ui.base.BaseViewModelFragment
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache8 == null) {
            this._$_findViewCache8 = new HashMap();
        }
        View view = (View) this._$_findViewCache8.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache8.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * A null playable is ignored, so the previous title, metadata and episode label stay on
     * screen.
     */
    public final void showPlayable(Playable playable) {
        if (playable != null) {
            this.playable = playable;
            TextView textView = (TextView) _$_findCachedViewById(R.id.txtTitle);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "txtTitle");
            textView.setText(playable.getFilteredTitle());
            ((MultipleStringsTextView) _$_findCachedViewById(R.id.txtMetadata)).clear();
            Number year = playable.getYear();
            if (year != null) {
                ((MultipleStringsTextView) _$_findCachedViewById(R.id.txtMetadata)).add(String.valueOf(year.intValue()));
            }
            Iterable<String> genresList = playable.getGenresList();
            if (genresList != null) {
                for (String str : genresList) {
                    ((MultipleStringsTextView) _$_findCachedViewById(R.id.txtMetadata)).add(str);
                }
            }
            CharSequence episodeNumber = playable.getEpisodeNumber();
            boolean hasEpisodeNumber = true;
            // A null or empty episode number hides the label, so the indicator text
            // never shows without a number.
            if (episodeNumber == null || episodeNumber.length() == 0) {
                hasEpisodeNumber = false;
            }
            if (hasEpisodeNumber) {
                TextView textView2 = (TextView) _$_findCachedViewById(R.id.txtEpisode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "txtEpisode");
                textView2.setVisibility(View.VISIBLE);
                TextView textView3 = (TextView) _$_findCachedViewById(R.id.txtEpisode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "txtEpisode");
                // Episode number 5 gives the indicator string followed by 5; returning here skips
                // the GONE step below.
                textView3.setText(getString(R.string.gen_episode_idicator) + playable.getEpisodeNumber());
                return;
            }
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.txtEpisode);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "txtEpisode");
            textView4.setVisibility(View.GONE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Scoped to the activity, so this fragment gets the same PlayerViewModel instance as any
        // other fragment of that activity asking for this class.
        ViewModel model = new androidx.lifecycle.ViewModelProvider(requireActivity(), getViewModelFactory()).get(PlayerViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requir\u2026entViewModel::class.java)");
        PlayerViewModel playerViewModel = (PlayerViewModel) model;
        this.viewModel = playerViewModel;
        PlayerController playerController = this.videoController;
        if (playerController != null) {
            // Seeds the view model with the hrefs of player 0, creating that player if needed.
            playerViewModel.updateHrefs(playerController.getOrCreateVideoPlayer(0).playerHrefs);
            PlayerViewModel playerViewModel2 = this.viewModel;
            if (playerViewModel2 != null) {
                // Observing with the view lifecycle owner stops updates once the view is
                // destroyed, so SeasonsObserver does not touch a destroyed hierarchy.
                playerViewModel2.playerContentLiveData.observe(getViewLifecycleOwner(), new SeasonsObserver(this));
                ((ImageButton) _$_findCachedViewById(R.id.imgInfo)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        EpisodesFragment episodesFragment = EpisodesFragment.this;
                        BaseViewModelFragment.Callbacks callbacks = episodesFragment.eventListener;
                        if (callbacks != null) {
                            // Still null if no episode has been shown yet.
                            Playable playable = episodesFragment.playable;
                            ((PlayerFragmentMobile) callbacks).showWatchNext(playable);
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                        throw null;
                    }
                });
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoController");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A parent that is not a Callbacks becomes null, so the single check below rejects both a
        // missing parent and a wrong type.
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof BaseViewModelFragment.Callbacks)) {
            parentFragment = null;
        }
        BaseViewModelFragment.Callbacks callbacks = (BaseViewModelFragment.Callbacks) parentFragment;
        if (callbacks != null) {
            this.eventListener = callbacks;
            return;
        }
        throw new IllegalStateException("Parent fragment must implement PlayerChannelsEventListener".toString());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_player_episodes, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps lookups on a recreated view from returning views of the
        // destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }
}
