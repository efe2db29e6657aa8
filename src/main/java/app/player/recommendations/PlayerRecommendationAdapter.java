/*
 * RecyclerView list adapter for Playable recommendations with two layouts. Movies get the portrait
 * layout and their poster; every other type gets the landscape layout and its thumbnail. List
 * changes are diffed by one shared callback in mode 0, which matches ids and then checks full
 * equality. Binding also outlines the card at selectedIndex and shows that card's play button only
 * when showPlayButtons is set. selectedIndex never changes inside this class, so a caller must set
 * it and rebind.
 */
package app.player.recommendations;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dt.ote.poc.data.entity.middleware.metadata.ImageResolutions;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import app.tasks.WatchLiveClickListener;
import app.ui.listeners.ControlClickListener;
import app.ui.listeners.ViewInflater;
import app.flow.throttle.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import views.ViewUtils;

import gr.dorvovik.cosmotetv.android.R;

public final class PlayerRecommendationAdapter extends ListAdapter<Playable, PlayerRecommendationAdapter.RecommendationViewHolder> {

    /**
     * Position of the outlined card; it starts at 0, so the first item is marked until it is
     * changed.
     */
    public int selectedIndex;
    public final boolean showPlayButtons;
    public final Function2<Playable, Boolean, Unit> onItemClick;
    public static final DiffUtil.ItemCallback<Playable> DIFF_CALLBACK;

    @Override
    public int getItemViewType(int position) {
        ItemType itemType = this.getItem(position).getType();
        // A null type also maps to the landscape view type 1.
        return itemType == ItemType.MOVIE ? 0 : 1;
    }


    @Override
    public void onBindViewHolder(RecommendationViewHolder holder, int position) {
        // The type is recomputed from the item, and it matches the layout that onCreateViewHolder
        // inflated for that type.
        int viewType = this.getItemViewType(position);

        if (viewType == 0) {
            //portrait
            Playable item = this.getItem(position);
            ImageView imgPoster = holder.itemView.findViewById(R.id.imgPoster);
            ImageResolutions poster = item.getPosters();
            // A missing poster set hands null to the loader.
            ImageLoader.load(imgPoster, poster != null ? poster.getLargestImage() : null);
        } else {
            //landscape
            Playable item = this.getItem(position);
            ImageView imgPoster = holder.itemView.findViewById(R.id.imgPoster);
            ImageResolutions thumbnails = item.getThumbnails();
            ImageLoader.loadWithOptions(imgPoster, thumbnails != null ? thumbnails.getLargestImage() : null, false, null, 6);
        }

        boolean isSelected = position == this.selectedIndex;
        MaterialCardView cardView = holder.itemView.findViewById(R.id.vodCard);
        int strokeWidth;
        if (isSelected) {
            Context context = holder.itemView.getContext();
            strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.card_stroke_width);
        } else {
            // Unselected cards must reset to 0 because holders are recycled and may still carry a
            // stroke from an earlier binding.
            strokeWidth = 0;
        }

        cardView.setStrokeWidth(strokeWidth);
        View itemView = holder.itemView;
        ImageButton btnPlay = itemView.findViewById(R.id.btnPlay);
        // Only some layouts contain btnPlay, so its absence is allowed.
        if (btnPlay != null) {
            ViewUtils.setVisible(btnPlay, this.showPlayButtons && isSelected);
        }

    }

    @Override
    public RecommendationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, viewType == 0 ? R.layout.item_player_recommendation_portrait : R.layout.item_player_recommendation_landscape, parent, false);
        return new RecommendationViewHolder(view);
    }


    public PlayerRecommendationAdapter(boolean showPlayButtons, Function2<? super Playable, ? super Boolean, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.showPlayButtons = showPlayButtons;
        // The raw cast narrows the wildcard function type; the function is only stored here, not
        // called.
        this.onItemClick = (Function2) onItemClick;
    }

    // Bit 0 of defaultsMask makes showPlayButtons default to false.
    public PlayerRecommendationAdapter(boolean showPlayButtons, Function2 onItemClick, int defaultsMask) {
        // With mask bit 0 set, a caller's true still becomes false: (true, f, 1) builds an adapter
        // without play buttons.
        this((defaultsMask & 1) != 0 ? false : showPlayButtons, onItemClick);
    }

    static {
        // Built once and shared by every instance; static initialization runs before any
        // constructor, so super(DIFF_CALLBACK) never receives null.
        DIFF_CALLBACK = (DiffUtil.ItemCallback) (new ItemDiffCallback(0));
    }

    public final class RecommendationViewHolder extends RecyclerView.ViewHolder {

        public RecommendationViewHolder(View view) {
            super(view);

            // Listeners are attached once per holder, not on each bind, and each receives the
            // holder itself.
            ImageButton btnPlay = view.findViewById(R.id.btnPlay);
            if (btnPlay != null) {
                btnPlay.setOnClickListener(new WatchLiveClickListener(this));
            }

            view.setOnClickListener(new ControlClickListener(this));
        }
    }
}
