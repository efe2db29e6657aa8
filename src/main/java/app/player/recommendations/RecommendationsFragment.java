/*
 * Fragment that shows a recommendations sheet inside the player: a header, title and metadata for
 * the selected Playable above a list of items. It is created with arguments for its layout and
 * poster flag, and it inflates with its root hidden. onViewCreated wires the adapter, the scroll
 * and info listeners, and an observer on the parent-scoped PlayerViewModel; that observer fills
 * the list and makes the view visible. selectedPlayable is the shared state: bindPlayable and item
 * taps set it, and the info click reads it. View lookups go through a per-view cache that
 * onDestroyView clears.
 */
package app.player.recommendations;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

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
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.MultipleStringsTextView;

import java.util.HashMap;
import java.util.Objects;

import app.ui.base.BaseViewModelFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.playback.PlayerController;
import app.playback.PlayerViewModel;
import kotlin.text.StringsKt;

import gr.dorvovik.cosmotetv.android.R;

public final class RecommendationsFragment extends BaseViewModelFragment {

    public HashMap cachedViews;
    public PlayerViewModel viewModel;
    public BaseViewModelFragment.Callbacks eventListener;
    public PlayerController videoController;
    /**
     * Mask 1 forces showPlayButtons to false, so this fragment's list never shows play buttons.
     */
    public final PlayerRecommendationAdapter adapter = new PlayerRecommendationAdapter(false, (Function2) (new RecommendationsFragment.OnPlayableClick()), 1);
    /**
     * Read from the arguments in onViewCreated; it stays false until then, so an earlier
     * bindPlayable skips the watch-next image.
     */
    public boolean showPosterByDefault;

    /**
     * Null until the first bind or tap, and while it is null the info button only reports
     * interaction.
     */
    public Playable selectedPlayable;

    public static RecommendationsFragment newInstance(int layoutId) {
        // Defaults: no poster by default, not seeking, and no related items.
        return newInstance(layoutId, false, false, null);
    }

    /**
     * The layout to inflate and whether the poster shows by default go in the arguments; the
     * related items, when given, are handed over as the list's first content.
     */
    public static RecommendationsFragment newInstance(int layoutId, boolean showPosterByDefault, boolean isSeeking,
                                                      java.util.List<? extends Playable> relatedItems) {
        RecommendationsFragment fragment = new RecommendationsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("layoutId", layoutId);
        arguments.putBoolean("showPosterByDefault", showPosterByDefault);
        arguments.putBoolean("isSeeking", isSeeking);
        if (relatedItems != null) {
            // Wrapped in a new ArrayList because that is the type the bundle method takes.
            arguments.putParcelableArrayList("relatedItems", new java.util.ArrayList<>(relatedItems));
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Needs the view to exist: every lookup goes through the cache, which returns null before
     * onCreateView or after onDestroyView, so calling it then throws NullPointerException.
     */
    public static final void bindPlayable(RecommendationsFragment fragment, final Playable playable, final boolean updateWatchNext) {
        fragment.selectedPlayable = playable;
        Bundle arguments = fragment.getArguments();

        String headerTitle = null;
        if (arguments != null)
        {
            // A header title argument overrides the default heading; newInstance never sets this
            // key, so it must be added to the arguments separately.
            headerTitle = arguments.getString("vodRecommendationHeaderTitle");
        }

        if (headerTitle != null)
        {
            TextView txtProgram = (TextView) fragment._$_findCachedViewById(R.id.txtProgram);
            txtProgram.setText(headerTitle);
        }
        else
        {
            TextView txtProgram = (TextView) fragment._$_findCachedViewById(R.id.txtProgram);
            String text = fragment.getString(R.string.pl_recommendation);
            String lowerCase = text.toLowerCase();
            // Lowercased and then capitalized, so MORE LIKE THIS becomes More like this.
            txtProgram.setText(StringsKt.capitalize(lowerCase));
        }

        TextView txtTitle = (TextView) fragment._$_findCachedViewById(R.id.txtTitle);
        txtTitle.setText(playable.getFilteredTitle());


        ((MultipleStringsTextView) fragment._$_findCachedViewById(R.id.txtMetadata)).clear();


        // The clear above stops a rebind from appending to the previous item's entries; the year
        // goes in first and the genres after it, giving 2019, Drama, Comedy.
        Number year = playable.getYear();
        if (year != null)
        {
            ((MultipleStringsTextView) fragment._$_findCachedViewById(R.id.txtMetadata)).add(String.valueOf(year.intValue()));
        }

        // The watch-next image changes only when the poster flag is set and the parent is a
        // PlayerFragmentMobile.
        if (fragment.showPosterByDefault)
        {
            Fragment parentFragment = fragment.getParentFragment();
            PlayerFragmentMobile playerFragment;
            if (parentFragment instanceof PlayerFragmentMobile)
            {
                playerFragment = (PlayerFragmentMobile) parentFragment;
            }
            else
            {
                playerFragment = null;
            }


            if (playerFragment != null)
            {
                // updateWatchNext is true when an item is tapped and false when the first item is
                // bound after loading.
                playerFragment.updateWatchNextImage(playable, updateWatchNext);
            }
        }


        Iterable<String> genresList = playable.getGenresList();
        if (genresList != null)
        {
            for (String genre : genresList)
            {
                ((MultipleStringsTextView) fragment._$_findCachedViewById(R.id.txtMetadata)).add(genre);
            }
        }
    }

    @Override
    public void applyConstraints(ConstraintLayout root, float alpha) {
        float epsilon = 0.01F;
        Group grpUiItems = (Group) this._$_findCachedViewById(R.id.grpUiItems);
        // Below 0.01 the group is GONE; otherwise VISIBLE.
        grpUiItems.setVisibility(alpha >= epsilon ? View.VISIBLE : View.GONE);
        // Every view the group references takes the same alpha, even when the group has just been
        // set to GONE.
        Group group = (Group) this._$_findCachedViewById(R.id.grpUiItems);
        int[] referencedIds = group.getReferencedIds();
        for (int id : referencedIds)
        {
            View view = root.getViewById(id);
            view.setAlpha(alpha);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap views = this.cachedViews;
        if (views != null) views.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The cache is created lazily and maps a view id to its View.
        if (this.cachedViews == null) this.cachedViews = new HashMap();

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View rootView = this.getView();
            // With no view yet, or none any more, this returns null without caching, so a later
            // call can still find the view.
            if (rootView == null) return null;

            view = rootView.findViewById(id);
            // A missing id stores null, but a null entry is looked up again on the next call, so
            // in effect only found views stay cached.
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = this.getParentFragment();
        BaseViewModelFragment.Callbacks callbacks;
        if (parentFragment instanceof BaseViewModelFragment.Callbacks) {
            callbacks = (BaseViewModelFragment.Callbacks) parentFragment;
        } else {
            callbacks = null;
        }


        // Fails at attach time, so eventListener is non-null for the rest of the attachment.
        if (callbacks == null) throw new IllegalStateException("Parent fragment must implement PlayerChannelsEventListener".toString());

        else {
            this.eventListener = callbacks;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        Integer layoutId = null;
        if (arguments != null)
        {
            // getInt returns 0 when the key is missing, so requireNonNull below only catches
            // absent arguments, not an absent layout id.
            layoutId = arguments.getInt("layoutId");
        }

        Objects.requireNonNull(layoutId);
        View rootView = inflater.inflate(layoutId.intValue(), container, false);
        // The root starts GONE.
        rootView.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean showPoster = false;
        Bundle arguments = this.getArguments();
        if (arguments != null)
        {
            showPoster = arguments.getBoolean("showPosterByDefault", false);
        }

        this.showPosterByDefault = showPoster;
        RecyclerView recRecommendations = (RecyclerView) this._$_findCachedViewById(R.id.recRecommendations);
        recRecommendations.setAdapter(this.adapter);
        ((RecyclerView) this._$_findCachedViewById(R.id.recRecommendations)).addOnScrollListener(new RecommendationScrollListener(this));
        ((ImageButton) this._$_findCachedViewById(R.id.btnInfo)).setOnClickListener(new RecommendationClickListener(this));

        // Scoped to the parent fragment, so this fragment shares the player's ViewModel instance
        // instead of creating its own.
        PlayerViewModel playerViewModel = new androidx.lifecycle.ViewModelProvider(this.requireParentFragment(), this.getViewModelFactory()).get(PlayerViewModel.class);
        this.viewModel = playerViewModel;
        // Dereferenced without a check, so the controller must be set before onViewCreated runs.
        PlayerController controller = this.videoController;
        playerViewModel.updateHrefs(controller.getOrCreateVideoPlayer(0).playerHrefs);

        // Observing with the view lifecycle stops updates once the view, and with it the view
        // cache, is torn down.
        this.viewModel.playerContentLiveData.observe(this.getViewLifecycleOwner(), new ResourceObserver<>(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps a recreated view from being served views from the old
        // hierarchy.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Function2 adapter for the list's item-click callback; the generic invoke unboxes the Boolean
     * and returns Unit.
     */
    public final class OnPlayableClick extends Lambda implements Function2 {

        OnPlayableClick() {
            super(2);
        }

        @Override
        public Object invoke(Object playable, Object updateWatchNext) {
            this.invoke((Playable) playable, ((Boolean) updateWatchNext).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Playable playable, final boolean updateWatchNext) {
            RecommendationsFragment.this.selectedPlayable = playable;
            // The updateWatchNext argument is not used here; a tap always requests a watch-next
            // update.
            RecommendationsFragment.bindPlayable(RecommendationsFragment.this, playable, true);
            Fragment parentFragment = RecommendationsFragment.this.getParentFragment();
            PlayerFragmentMobile playerFragment;
            if (parentFragment instanceof PlayerFragmentMobile) {
                playerFragment = (PlayerFragmentMobile) parentFragment;
            } else {
                playerFragment = null;
            }

            if (playerFragment != null) {
                playerFragment.onUserInteraction();
            }


        }
    }
}
