/*
 * Binds the action row of a details screen: trailer, download, watchlist and like buttons for one
 * playable. bind reuses or builds a favourite controller cached in the item view's tag, then sets
 * click listeners and visibility. The trailer and download buttons follow the constructor flags,
 * while watchlist and like are hidden for downloaded content. The associations and downloadTask
 * fields are mutable and read on each bind, so a caller updates them and rebinds, or sends the
 * "downloadUpdate" payload to refresh only the download button.
 */
package app.vod2;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import app.vod.RentClickListener;

import app.associations.ControlsFactory;
import app.associations.FavoriteButtonController;
import app.ui.listeners.ActionClickListener;
import app.ui.util.AndroidUtilsKt;
import app.ui.util.AndroidUtilsApp;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;
import app.vod.AssociationsCallback;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.associations.Associations;
import dt.ote.poc.data.entity.middleware.associations.RentStatus;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.DownloadProgressView;

import kotlin.collections.CollectionsKt;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

public final class AssociationsItem extends ItemAdapterBase {
   /**
    * Read only for its rent status; while it is null, download clicks go to the download view's
    * own handling.
    */
   public Associations associations;
   public final boolean showDownload;
   public final boolean showTrailer;
   public final Playable playable;
   /**
    * Pushed into the download button on full binds and again on "downloadUpdate" payload binds.
    */
   public DownloadTask downloadTask;
   public final HrefContainer hrefContainer;
   public final AssociationsCallback callback;

   public AssociationsItem(Playable playable, boolean showTrailer, boolean showDownload, HrefContainer hrefContainer, boolean isOnline, AssociationsCallback callback) {
      this.playable = playable;
      this.showTrailer = showTrailer;
      this.showDownload = showDownload;
      this.hrefContainer = hrefContainer;
      this.callback = callback;
   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
      View itemView = holder.itemView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "this");
      // The tag keeps one controller per item view, so rebinding a recycled view does not create a
      // second controller over the same buttons.
      Object tag = itemView.getTag(R.id.associationsManager);
      FavoriteButtonController controller = (FavoriteButtonController) (tag instanceof FavoriteButtonController ? tag : null);
      if (controller == null) {
         Context ctx = itemView.getContext();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctx, "context");
         ControlsFactory factory = AndroidUtilsApp.getDaggerComponent(ctx).playerPresenterFactory();
         ImageButton watchlistButton = itemView.findViewById(R.id.btnWatchlist);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(watchlistButton, "btnWatchlist");
         controller = factory.createControls(watchlistButton, (ImageButton) itemView.findViewById(R.id.btnLike));
         Context context = itemView.getContext();
         // The scope comes from the view's context; a null context leaves the scope null.
         controller.scope = context != null ? AndroidUtilsKt.findStoreOwner(context) : null;
         itemView.setTag(R.id.associationsManager, controller);
      }

      // Runs on every bind, even with a reused controller, so the controller picks up this item's
      // href; a null container passes null.
      controller.setAssociationsHref(hrefContainer != null ? hrefContainer.getHref() : null);
      ((ImageButton) itemView.findViewById(R.id.btnTrailer)).setOnClickListener(new ActionClickListener(this));
      ((DownloadProgressView) itemView.findViewById(R.id.btnDownload)).setPlayable(playable);
      ((DownloadProgressView) itemView.findViewById(R.id.btnDownload)).setDownloadTask(downloadTask);
      RentStatus rentStatus = associations != null ? associations.getRentStatus() : null;
      // Only a rent status that exists and reports not rented sends download clicks to the rent
      // flow; a missing or rented status falls through to the download view handling its own
      // clicks.
      if (rentStatus != null && !rentStatus.getRented()) {
         ((DownloadProgressView) itemView.findViewById(R.id.btnDownload)).setOnClickListener(new RentClickListener(rentStatus, this));
      } else {
         ((DownloadProgressView) itemView.findViewById(R.id.btnDownload))
                 .setOnClickListener((DownloadProgressView) itemView.findViewById(R.id.btnDownload));
      }

      Playable currentPlayable = playable;
      // Null-safe comparison: a null playable or a null isDownload flag both give false, which
      // keeps watchlist and like visible.
      boolean isDownload = kotlin.jvm.internal.Intrinsics.areEqual(currentPlayable != null ? currentPlayable.isDownload() : null, Boolean.TRUE);
      View trailerButton = (ImageButton) itemView.findViewById(R.id.btnTrailer);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trailerButton, "btnTrailer");
      trailerButton.setVisibility(showTrailer ? View.VISIBLE : View.GONE);
      View downloadButton = (DownloadProgressView) itemView.findViewById(R.id.btnDownload);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadButton, "btnDownload");
      downloadButton.setVisibility(showDownload ? View.VISIBLE : View.GONE);
      View watchlistButton = (ImageButton) itemView.findViewById(R.id.btnWatchlist);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(watchlistButton, "btnWatchlist");
      boolean showSocial = !isDownload;
      watchlistButton.setVisibility(showSocial ? View.VISIBLE : View.GONE);
      View likeButton = (ImageButton) itemView.findViewById(R.id.btnLike);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(likeButton, "btnLike");
      likeButton.setVisibility(showSocial ? View.VISIBLE : View.GONE);
   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position, List payloads) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloads, "payloads");
      // Only the first payload is checked; "downloadUpdate" touches just the download button and
      // leaves listeners and visibility as they are, while any other payload, or an empty list,
      // falls back to the full bind.
      if (kotlin.jvm.internal.Intrinsics.areEqual(CollectionsKt.firstOrNull(payloads), "downloadUpdate")) {
         View view = holder.itemView;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
         DownloadProgressView downloadView = view.findViewById(R.id.btnDownload);
         if (downloadView != null) {
            downloadView.setDownloadTask(downloadTask);
         }
      } else {
         this.bind(holder, position);
      }

   }

   @Override
   public int getLayout() {
      return R.layout.item_associations;
   }
}
