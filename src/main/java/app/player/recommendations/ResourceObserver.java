/*
 * Observes the player's content LiveData and fills the recommendations fragment from it. On
 * success it takes the content's items, or the related ribbon's items when items is null. If that
 * list is non-empty, it submits the list to the adapter and binds the first playable as the
 * selection. It then posts a task that shows the hidden view scrolled to the start. Failures go to
 * the fragment's error handler; other resource states and empty lists leave the view unchanged.
 */
package app.player.recommendations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.common.PlayerContent;
import dt.ote.poc.data.entity.middleware.common.PlayerRibbon;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import logging.Logger2;
import collections.ChannelUtils;
public final class ResourceObserver<T> implements Observer {

    @Override
    public void onChanged(Object t) {
        Resource resource = (Resource) t;
        if (resource instanceof Resource.Success)
        {
            Resource.Success success = (Resource.Success) resource;
            List<Playable> recommendations = ((PlayerContent) success.getData()).getItems();
            // Only null falls back to the related ribbon; an empty items list is kept and then
            // ignored below.
            if (recommendations == null)
            {
                PlayerRibbon related = ((PlayerContent) success.getData()).getRelated();
                if (related != null)
                {
                    recommendations = related.getItems();
                }
                else
                {
                    recommendations = null;
                }
            }

            if (recommendations != null && !recommendations.isEmpty())
            {
                fragment.adapter.submitList(recommendations);
                Playable first = ChannelUtils.firstPlayable(recommendations);
                // The observer is tied to the view lifecycle, so the view bindPlayable needs
                // exists while updates arrive.
                RecommendationsFragment.bindPlayable(fragment, first, false);
                // Checked again because getView can return null; the posted task runs later on the
                // view's message queue.
                View view = fragment.getView();
                if (view != null)
                {
                    // the sheet, hidden until now, shows its list from the top
                    view.post(() -> {
                        view.setVisibility(View.VISIBLE);
                        ((RecyclerView) view.findViewById(gr.dorvovik.cosmotetv.android.R.id.recRecommendations)).scrollToPosition(0);
                    });
                }

                if (Logger2.getLevel() > 0)
                {
                    Fragment parentFragment = fragment.getParentFragment();
                    Logger2.debug(null, new StringBuilder().append("Parent Fragment: ").append(parentFragment).toString());
                }
            }
        }
        else if (resource instanceof Resource.Failure)
        {
            Throwable throwable = ((Resource.Failure) resource).getThrowable();
            // The raw throwable is handed to the fragment's inherited error handling.
            fragment.handleError(throwable);
        }
    }

	/**
	 * Target of every update: its adapter, its binding and its view visibility.
	 */
	public final RecommendationsFragment fragment;

	public ResourceObserver(RecommendationsFragment fragment) {
		this.fragment = fragment;
    }

}
