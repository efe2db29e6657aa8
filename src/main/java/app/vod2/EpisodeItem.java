/*
 * Binds one episode row: play and info buttons, a download button, poster, title, number or new
 * badges, a selection border and a bookmark progress bar. Play and info share
 * PlayEpisodeClickListener with click types 0 and 1, which route back to the host through this
 * item. selectedPlayable, bookmarkProgress and downloadTask are public, mutable and read on every
 * full bind; a "downloadUpdate" payload refreshes only the download task so the rest of the row is
 * not redrawn.
 */
package app.vod2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.flow.throttle.ImageLoader;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.middleware.metadata.ImageResolutions;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.CornerShapeView;
import dt.ote.poc.presentation.view.DiagonalShapeView;
import dt.ote.poc.presentation.view.DownloadProgressView;

import kotlin.collections.CollectionsKt;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import logging.Logger2;

public final class EpisodeItem extends ItemAdapterBase {
   /**
    * Compared with this episode by guid to choose the poster border width.
    */
   public Playable selectedPlayable;
   /**
    * Pairs a guid with a value shown on a bar whose max is 100; only the episode whose guid
    * matches shows the bar.
    */
   public kotlin.Pair<String, Integer> bookmarkProgress;
   public final Playable playable;
   public final EpisodeHost host;
   public DownloadTask downloadTask;

   public EpisodeItem(Playable playable, EpisodeHost host) {
      this.playable = playable;
      this.host = host;
   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
      Playable episode = playable;
      View itemView = holder.itemView;
      ((ImageButton) itemView.findViewById(R.id.btnPlay)).setOnClickListener(new PlayEpisodeClickListener(episode, this, holder, 0));
      ((ImageButton) itemView.findViewById(R.id.infoBtn)).setOnClickListener(new PlayEpisodeClickListener(episode, this, holder, 1));
      View downloadButton = (DownloadProgressView) itemView.findViewById(R.id.btnDownload);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadButton, "btnDownload");
      Boolean downloadable = this.playable.getDownloadable();
      Boolean isTrue = Boolean.TRUE;
      // Only an explicit TRUE shows the button; a null downloadable flag hides it.
      downloadButton.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(downloadable, isTrue) ? View.VISIBLE : View.GONE);
      ((DownloadProgressView) itemView.findViewById(R.id.btnDownload)).setPlayable(this.playable);
      ImageView posterImage = itemView.findViewById(R.id.episodePosterImg);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posterImage, "episodePosterImg");
      ImageResolutions thumbnails = episode.getThumbnails();
      // A missing thumbnail set passes a null image to the loader.
      ImageLoader.load(posterImage, thumbnails != null ? thumbnails.getSmallestImage() : null, null, null, 0, null, 30);
      TextView nameText = itemView.findViewById(R.id.episodeNameTxt);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameText, "episodeNameTxt");
      nameText.setText(episode.getFilteredTitle());
      TextView numberText = itemView.findViewById(R.id.episodeNumTxt);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(numberText, "episodeNumTxt");
      numberText.setClipToOutline(true);
      String episodeNumber = episode.getEpisodeNumber();
      // Without an episode number the corner and diagonal badges are hidden and newness shows on
      // the single new badge; with a number the corner badge carries the text and newness moves to
      // the diagonal badge, so at most one new badge is visible.
      if (episodeNumber == null || episodeNumber.length() == 0) {
         View cornerBadge = (CornerShapeView) itemView.findViewById(R.id.cornerBadge);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cornerBadge, "cornerBadge");
         cornerBadge.setVisibility(View.GONE);
         View diagonalBadge = (DiagonalShapeView) itemView.findViewById(R.id.diagonalBadge);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(diagonalBadge, "diagonalBadge");
         diagonalBadge.setVisibility(View.GONE);
         View newBadge = (CornerShapeView) itemView.findViewById(R.id.badgeNewSingle);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newBadge, "badgeNewSingle");
         newBadge.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(episode.isNew(), isTrue) ? View.VISIBLE : View.GONE);
      } else {
         View newBadge = (CornerShapeView) itemView.findViewById(R.id.badgeNewSingle);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newBadge, "badgeNewSingle");
         newBadge.setVisibility(View.GONE);
         View cornerBadge = (CornerShapeView) itemView.findViewById(R.id.cornerBadge);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cornerBadge, "cornerBadge");
         cornerBadge.setVisibility(View.VISIBLE);
         TextView episodeNumberText = itemView.findViewById(R.id.episodeNumTxt);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(episodeNumberText, "episodeNumTxt");
         // The number is appended straight after the indicator string, with no separator added
         // here.
         episodeNumberText.setText(itemView.getContext().getString(R.string.gen_episode_idicator) + episode.getEpisodeNumber());
         View diagonalBadge = (DiagonalShapeView) itemView.findViewById(R.id.diagonalBadge);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(diagonalBadge, "diagonalBadge");
         diagonalBadge.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(episode.isNew(), isTrue) ? View.VISIBLE : View.GONE);
      }

      RoundRectView posterFrame = itemView.findViewById(R.id.roundRectPoster);
      // The border is only set when the poster frame is found in the item view.
      if (posterFrame != null) {
         String guid = episode.getGuid();
         Playable selected = this.selectedPlayable;
         // The border is 2dp for the selected episode and 0 otherwise; an episode with a null guid
         // also gets 2dp when nothing is selected, since both sides are then null.
         posterFrame.setBorderWidthDp(!kotlin.jvm.internal.Intrinsics.areEqual(guid, selected != null ? selected.getGuid() : null) ? 0.0F : 2.0F);
      }

      kotlin.Pair<String, Integer> progress = this.bookmarkProgress;
      // A bookmark for another guid, or no bookmark at all, hides the bar.
      if (progress != null && kotlin.jvm.internal.Intrinsics.areEqual((String) progress.getFirst(), episode.getGuid())) {
         ProgressBar bookmarkBar = itemView.findViewById(R.id.pbBookmark);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bookmarkBar, "pbBookmark");
         bookmarkBar.setMax(100);
         kotlin.Pair<String, Integer> currentProgress = this.bookmarkProgress;
         Integer progressValue;
         int value;
         // A null value in the pair shows as 0 progress.
         if (currentProgress != null && (progressValue = currentProgress.getSecond()) != null) {
            value = progressValue;
         } else {
            value = 0;
         }

         bookmarkBar.setProgress(value);
         bookmarkBar.setVisibility(View.VISIBLE);
      } else {
         View bookmarkView = (ProgressBar) itemView.findViewById(R.id.pbBookmark);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bookmarkView, "pbBookmark");
         bookmarkView.setVisibility(View.GONE);
      }

      // The download task is applied after setPlayable earlier in this bind.
      DownloadProgressView downloadView = itemView.findViewById(R.id.btnDownload);
      if (downloadView != null) {
         downloadView.setDownloadTask(this.downloadTask);
      }

   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position, List payloads) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloads, "payloads");
      // Only the first payload decides; "downloadUpdate" touches just the download view, anything
      // else runs the full bind.
      if (kotlin.jvm.internal.Intrinsics.areEqual(CollectionsKt.firstOrNull(payloads), "downloadUpdate")) {
         // The log call is skipped while no loggers are registered.
         if (Logger2.loggerCount() > 0) {
            Logger2.log(null, "Download payload!");
         }
         View view = holder.itemView;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
         DownloadProgressView downloadView = view.findViewById(R.id.btnDownload);
         if (downloadView != null) {
            downloadView.setDownloadTask(this.downloadTask);
         }
      } else {
         this.bind(holder, position);
      }

   }

   @Override
   public int getLayout() {
      return R.layout.item_episode;
   }
}
