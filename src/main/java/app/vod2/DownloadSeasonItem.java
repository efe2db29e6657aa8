/*
 * Renders one season row in a downloads list: its label, a combined progress for that season's
 * download tasks, and a click handler that receives those tasks. The row reads the public season
 * and downloadTasks fields at bind time, so both are assigned before binding.
 */
package app.vod2;

import android.view.View;
import android.widget.TextView;

import app.ui.listeners.HolderClickListener;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.presentation.view.DownloadProgressView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadSeasonItem extends ItemAdapterBase {
   public final kotlin.jvm.functions.Function4<String, Integer, View, List<DownloadTask>, kotlin.Unit> onSeasonClick;
   public String season;
   public List<DownloadTask> downloadTasks;

   public DownloadSeasonItem(kotlin.jvm.functions.Function4<? super String, ? super Integer, ? super View, ? super List<DownloadTask>, kotlin.Unit> onSeasonClick) {
      this.onSeasonClick = (kotlin.jvm.functions.Function4<String, Integer, View, List<DownloadTask>, kotlin.Unit>) (kotlin.jvm.functions.Function4) onSeasonClick;
   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
      View view = holder.itemView;
      List<DownloadTask> downloadTasks = this.downloadTasks;
      ArrayList<DownloadTask> seasonDownloadTasks;

      // keep only the tasks that belong to this season
      if (downloadTasks != null) {
         seasonDownloadTasks = new ArrayList<>();
         for (DownloadTask task : downloadTasks) {
            Integer taskSeason = task.getSeason();
            // Seasons compare as text: a task with season 2 matches season "2", and when season is
            // null only tasks with a null season match.
            if (kotlin.jvm.internal.Intrinsics.areEqual(taskSeason != null ? String.valueOf(taskSeason.intValue()) : null, season)) {
               seasonDownloadTasks.add(task);
            }
         }
      } else {
         // A null source list stays null, so the click listener receives null rather than an empty
         // list.
         seasonDownloadTasks = null;
      }

      view.setOnClickListener(new DownloadSeasonClickListener(seasonDownloadTasks, this));
      TextView seasonText = view.findViewById(R.id.txtDownloadSeason);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seasonText, "txtDownloadSeason");
      // A null season shows the no-season text instead of a formatted season label.
      seasonText.setText(season != null ? view.getContext().getString(R.string.vd_download_season, season)
              : view.getContext().getString(R.string.vd_download_no_season));

      // The non-empty check also keeps the average below from dividing by zero.
      if (seasonDownloadTasks != null && !seasonDownloadTasks.isEmpty()) {
         ((DownloadProgressView) view.findViewById(R.id.downloadProgress)).applyState(2, false);
         Iterator<DownloadTask> iterator = seasonDownloadTasks.iterator();
         float total = 0.0F;
         while (iterator.hasNext()) {
            Float downloadProgress = iterator.next().getDownloadProgress();
            // A task with no progress counts as 0, so tasks at 0.5, null and 1.0 sum to 1.5 and
            // average 0.5.
            total += downloadProgress != null ? downloadProgress.floatValue() : 0.0F;
         }

         float average = total / seasonDownloadTasks.size();
         ((DownloadProgressView) view.findViewById(R.id.downloadProgress)).setProgress(average);
      } else {
         ((DownloadProgressView) view.findViewById(R.id.downloadProgress)).applyState(null, false);
         ((DownloadProgressView) view.findViewById(R.id.downloadProgress)).setProgress(0.0F);
      }
   }

   @Override
   public int getLayout() {
      return R.layout.item_download_season;
   }
}
