/*
 * Row that groups the downloaded episodes of one series season, reusing the item_download layout
 * of DownloadItem. bind shows the title, an optional season subtitle, the poster and a pluralised
 * episode count, hides the download-only views (bookmark bar, progress view, quality icon, expiry
 * text) and shows the arrow. isSameAs keys the row by series id plus season number, and
 * hasSameContentAs compares only the mutable episodeCount, so a changed count rebinds the same
 * row.
 */
package app.downloads.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xwray.groupie.Item;
import app.flow.throttle.ImageLoader;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickHandler;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;

import dt.ote.poc.data.entity.downloads.OfflineSeries;
import dt.ote.poc.presentation.view.DownloadProgressView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Objects;

public final class SeriesItem extends ItemAdapterBase {
    public final OfflineSeries series;
    /**
     * Nullable; null suppresses the season subtitle and still takes part in row identity.
     */
    public final Integer seasonNumber;
    public final String profileId;
    public final DownloadItemListener listener;
    /**
     * Mutable count shown in the info text and the only value compared for content.
     */
    public int episodeCount;

    public SeriesItem(OfflineSeries series, Integer seasonNumber, String profileId, DownloadItemListener listener) {
        super();
        this.series = series;
        this.seasonNumber = seasonNumber;
        this.profileId = profileId;
        this.listener = listener;
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int position) {
        final ItemViewHolder holder = viewHolder;
        View itemView = holder.itemView;
        TextView titleView = itemView.findViewById(R.id.txtTitle);

        Context context;

        titleView.setText(this.series.getTitle());

        // The season subtitle appears only with a known season on a series not marked
        // single-season; season 2, for example, is formatted into the mydl_season string.
        boolean showSeason = this.seasonNumber != null && !this.series.getSingleSeasonSeries();
        if (showSeason) {
            TextView subtitleView = itemView.findViewById(R.id.txtSubtitle);
            context = itemView.getContext();
            subtitleView.setText(context.getString(R.string.mydl_season, this.seasonNumber));

            TextView subtitleView2 = itemView.findViewById(R.id.txtSubtitle);
            subtitleView2.setVisibility(View.VISIBLE);
        } else {
            TextView subtitleView = itemView.findViewById(R.id.txtSubtitle);
            subtitleView.setVisibility(View.GONE);
        }
        ImageView imageView = itemView.findViewById(R.id.imgPoster);
        ImageLoader.loadPoster(imageView, this.series.getThumbnail(), null, null, 0, null, 30);

        // The count selects the plural form and fills its number, so 1 and 4 episodes can produce
        // different wording.
        TextView infoView = itemView.findViewById(R.id.txtDownloadInfo);
        context = itemView.getContext();
        Resources resources = context.getResources();
        int count = this.episodeCount;
        infoView.setText(resources.getQuantityString(R.plurals.plural_episodes, count, count));
        infoView = itemView.findViewById(R.id.txtDownloadInfo);
        infoView.setVisibility(View.VISIBLE);
        // Each shared view is set explicitly because a recycled item_download view may come from a
        // DownloadItem that showed the bookmark bar, progress view, quality icon or expiry text.
        ProgressBar pbBookmark = itemView.findViewById(R.id.pbBookmark);
        pbBookmark.setVisibility(View.GONE);
        DownloadProgressView progressView = itemView.findViewById(R.id.btnDownload);
        progressView.setVisibility(View.GONE);
        ImageView iconView = itemView.findViewById(R.id.imgArrow);
        iconView.setVisibility(View.VISIBLE);
        iconView = itemView.findViewById(R.id.imgQuality);
        iconView.setVisibility(View.GONE);
        TextView expiredView = itemView.findViewById(R.id.txtDownloadExpired);
        expiredView.setVisibility(View.GONE);

        ImageButton deleteButton = itemView.findViewById(R.id.btnDelete);
        // Delete and row clicks go to ActionClickListener and ClickHandler, each built with this
        // item.
        deleteButton.setOnClickListener(new ActionClickListener(this));
        itemView.setOnClickListener(new ClickHandler(this));

        return;
    }

    @Override
    public boolean hasSameContentAs(Item<?> other) {
        int count = this.episodeCount;
        SeriesItem otherItem = !(other instanceof SeriesItem) ? null : (SeriesItem) other;
        return otherItem != null && count == otherItem.episodeCount;
    }

    @Override
    public boolean isSameAs(Item<?> other) {
        String seriesId = this.series.getSeriesId();
        String otherSeriesId = null;
        SeriesItem otherItem = (!(other instanceof SeriesItem) ? null : (SeriesItem) other);
        if (otherItem != null) {
            OfflineSeries otherSeries = otherItem.series;
            if (otherSeries != null) {
                otherSeriesId = otherSeries.getSeriesId();
            }
        }
        // Matching on season as well as series id keeps two seasons of the same series as separate
        // rows.
        return Objects.equals(seriesId, otherSeriesId) &&
                Objects.equals(this.seasonNumber, ((SeriesItem) other).seasonNumber);
    }

    @Override
    public int getLayout() {
        return R.layout.item_download;
    }
}
