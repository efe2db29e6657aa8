/*
 * Observable-property delegate whose change callback is chosen by the constructor used: kind 0 for
 * a FavoriteButtonController, 1 for a CurrentPlayableInfoView, 2 for a HeaderAdapter, 3 for an
 * EpisodeAdapter. Each set of the delegated property runs the matching UI refresh on the stored
 * target. Only the EpisodeAdapter form keeps extra and starts from arg; the others start at null.
 */
package app.associations;

import android.view.View;

import app.home.cards.HeaderAdapter;
import kotlin.Pair;
import app.vod.EpisodeAdapter;

import collections.CollectionUtils;

import kotlin.properties.ObservableProperty;

import dt.ote.poc.data.entity.middleware.associations.AssociationActions;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.CurrentPlayableInfoView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Iterator;

import kotlin.reflect.KProperty;

import ui.insets.PreconditionsKt;

public final class UiUpdateLambda extends ObservableProperty {
    public final int kind;
    public final Object target;
    public final Object extra;

    public UiUpdateLambda(Object extra, Object arg, HeaderAdapter headerAdapter) {
        super(null);
        kind = 2;
        this.extra = null;
        this.target = headerAdapter;
    }

    public UiUpdateLambda(Object extra, Object arg, EpisodeAdapter adapter) {
        // Only this form uses arg as the initial value and keeps extra.
        super(arg);
        kind = 3;
        this.extra = extra;
        this.target = adapter;
    }

    public UiUpdateLambda(Object extra, Object arg, CurrentPlayableInfoView view) {
        super(null);
        kind = 1;
        this.extra = null;
        this.target = view;
    }

    public UiUpdateLambda(Object extra, Object arg, FavoriteButtonController controller) {
        super(null);
        kind = 0;
        this.extra = null;
        this.target = controller;
    }
    @Override
    public void afterChange(KProperty property, Object value, Object value2) {
        int kind = this.kind;
        int i = 0;
        if (kind == 0) {
            AssociationActions prev = (AssociationActions) value;
            AssociationActions newVal = (AssociationActions) value2;
            // Filled heart only when the new actions have no add link but do have a remove link;
            // null actions or any other mix show the outline.
            int iconRes = (newVal != null ? newVal.getAdd() : null) == null && (newVal != null ? newVal.getRemove() : null) != null ? R.drawable.ic_heart_filled : R.drawable.ic_heart_outline;
            ((FavoriteButtonController) target).favoriteButton.setImageResource(iconRes);
        } else if (kind == 1) {
            Playable prevPlayable = (Playable) value;
            Playable playable = (Playable) value2;
            View previousButton = ((CurrentPlayableInfoView) this.target)._$_findCachedViewById(R.id.btnPrevious);
            PreconditionsKt.checkNotNullMessage(previousButton, "btnPrevious");
            // The previous button is shown only when a playable is set and the view is in playback
            // mode. Otherwise it becomes GONE.
            previousButton.setVisibility(((playable != null && CurrentPlayableInfoView.isPlaybackType((CurrentPlayableInfoView) this.target)) ? 1 : 0) == 0 ? View.GONE : View.VISIBLE);
        } else if (kind == 2) {
            // Any change, including to or from null, refreshes only the first item of the header
            // adapter.
            Playable prevPlayable = (Playable) value;
            Playable playable = (Playable) value2;
            ((HeaderAdapter) this.target).notifyItemChanged(0);
        } else {
            // Both values must be non-null pairs, since getFirst is called on each. Rows whose
            // guid equals the old or the new first element are redrawn, so the row that lost the
            // mark and the row that gained it both update.
            Pair<String, String> oldLabels = (Pair) value;
            Pair<String, String> newLabels = (Pair) value2;
            Iterable<Playable> playables = ((EpisodeAdapter) this.target).getCurrentList();
            PreconditionsKt.checkNotNullMessage(playables, "currentList");
            Iterator it = playables.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                // i is the row position passed to notifyItemChanged, e.g. a match at the fourth
                // row notifies position 3; a negative i means the count passed Integer.MAX_VALUE,
                // and the loop then throws.
                int index = i + 1;
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                } else {
                    Playable rowItem = (Playable) item;
                    if (PreconditionsKt.areEqual(rowItem.getGuid(), oldLabels.getFirst()) || PreconditionsKt.areEqual(rowItem.getGuid(), newLabels.getFirst())) {
                        ((EpisodeAdapter) this.target).notifyItemChanged(i);
                    }
                    i = index;
                }
            }
        }
    }
}
