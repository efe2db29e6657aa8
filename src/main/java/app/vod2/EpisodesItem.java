/*
 * Hosts a nested list of episodes through one EpisodeAdapter that lives as long as this item. Each
 * bind pushes the bookmark, download tasks and playables into that adapter and attaches it to the
 * episodes recycler, found through the holder's view cache.
 */
package app.vod2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;
import app.vod.EpisodeAdapter;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class EpisodesItem extends ItemAdapterBase {
   public List<Playable> playables;
   public List<DownloadTask> downloads;
   public kotlin.Pair<String, Integer> bookmarkProgress;

   /**
    * Created once with the host, so download tasks and bookmark state stored in it survive
    * rebinding.
    */
   public EpisodeAdapter adapter;

   public EpisodesItem(List<Playable> playables, EpisodeHost host) {
      this.playables = playables;
      adapter = new EpisodeAdapter(host);
   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
      kotlin.Pair<String, Integer> progress = bookmarkProgress;
      // A null bookmark leaves the adapter's previous bookmark in place rather than clearing it.
      if (progress != null) {
         EpisodeAdapter episodeAdapter = adapter;
         Objects.requireNonNull(episodeAdapter);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progress, "<set-?>");
         // Writes through the adapter's delegated bookmark property.
         episodeAdapter.bookmarkState.setValue(episodeAdapter, EpisodeAdapter.propertyRefs[1], progress);
      }

      EpisodeAdapter episodeAdapter = adapter;
      episodeAdapter.downloadTasks = downloads;
      int count = episodeAdapter.getItemCount();
      // refresh the download state of every episode row
      episodeAdapter.notifyItemRangeChanged(0, count, "downloadUpdate");
      adapter.submitList(playables);

      // cached lookup of the episodes list inside the holder's container view
      if (holder.cache == null) {
         holder.cache = new HashMap<>();
      }
      // Views are cached by id in the holder; if the holder view is null, view stays null and the
      // not-null check below throws.
      View view = (View) holder.cache.get(R.id.episodesRecycler);
      if (view == null) {
         View containerView = holder.view;
         if (containerView == null) {
            view = null;
         } else {
            view = containerView.findViewById(R.id.episodesRecycler);
            holder.cache.put(R.id.episodesRecycler, view);
         }
      }
      RecyclerView episodesRecycler = (RecyclerView) view;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(episodesRecycler, "viewHolder.episodesRecycler");
      episodesRecycler.setAdapter(adapter);
   }

   @Override
   public int getLayout() {
      return R.layout.item_episodes;
   }
}
