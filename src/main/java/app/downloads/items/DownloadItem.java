/*
 * Binds one downloaded title into a Groupie row of the item_download layout, filling poster,
 * title, genres, bookmark bar, episode badge, expiry text, size text, delete button, progress view
 * and quality icon from the wrapped DownloadTask, then attaching click handlers. isSameAs
 * identifies the row by video GUID, while equals and hashCode compare the whole download and
 * listener, which Groupie's default content check uses because hasSameContentAs is not overridden.
 * Each optional view is set in both directions because row views are recycled, including with
 * SeriesItem rows on the same layout.
 */
package app.downloads.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import app.downloads.listeners.RowClickListener;

import com.xwray.groupie.Item;
import app.downloads.listeners.DeleteClickListener;
import app.flow.throttle.ImageLoader;
import collections.ChannelUtils;
import strings.StringBuilderFactory;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.downloads.ProfileWithDownload;
import dt.ote.poc.data.entity.middleware.metadata.QualityType;
import dt.ote.poc.data.entity.middleware.metadata.QualityTypeKt;
import dt.ote.poc.presentation.view.CornerShapeView;
import dt.ote.poc.presentation.view.DownloadProgressView;

import gr.dorvovik.cosmotetv.android.R;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Objects;

public final class DownloadItem extends ItemAdapterBase {
    /**
     * Source of the row: its DownloadTask supplies most of what bind reads, and the bookmark
     * position comes from this wrapper itself.
     */
    public final ProfileWithDownload download;
    /**
     * Part of equality, so two rows with the same download but different listeners are not equal.
     */
    public final DownloadItemListener listener;

    public DownloadItem(ProfileWithDownload download, DownloadItemListener listener) {
        super();
        this.download = download;
        this.listener = listener;
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int position) {
        DownloadTask item = this.download.getDownloadTask();

        View view = viewHolder.itemView;

        ImageView imageView = view.findViewById(R.id.imgPoster);
        ImageLoader.loadPoster(imageView, item.getThumbnail(), null, null, 0, null, 30);

        AppCompatTextView textView = view.findViewById(R.id.txtTitle);
        textView.setText(item.getTitle());

        // Null or empty genres hide the subtitle; otherwise they are joined by
        // ChannelUtils.joinToString and shown.
        boolean noGenres = item.getGenres() == null || item.getGenres().isEmpty();
        if (noGenres) {
            TextView textView2 = view.findViewById(R.id.txtSubtitle);
            textView2.setVisibility(View.GONE);
        } else {
            TextView textView2 = view.findViewById(R.id.txtSubtitle);
            String genres = ChannelUtils.joinToString(item.getGenres(), null, null, null, 0, null, null, 63);
            textView2.setText(genres);
            textView2.setVisibility(View.VISIBLE);
        }

        // The bar appears only for a positive bookmark, scaled against the task duration, so a
        // bookmark at half the duration fills half the bar.
        if (this.download.getBookmarkPos() > 0) {
            ProgressBar progressBar = view.findViewById(R.id.pbBookmark);
            progressBar.setMax(item.getDuration());
            progressBar.setProgress(this.download.getBookmarkPos());
            progressBar.setVisibility(View.VISIBLE);
        } else {
            ProgressBar progressBar3 = view.findViewById(R.id.pbBookmark);
            progressBar3.setVisibility(View.GONE);
        }

        // A non-null episode shows the corner badge with the episode indicator string followed by
        // the number; otherwise only the badge is hidden.
        if (item.getEpisode() != null) {
            CornerShapeView v = view.findViewById(R.id.cornerBadge);
            v.setVisibility(View.VISIBLE);

            TextView episodeView = view.findViewById(R.id.txtEpisode);
            episodeView.setText(view.getContext().getString(R.string.gen_episode_idicator) + item.getEpisode());
        } else {
            CornerShapeView v = view.findViewById(R.id.cornerBadge);
            v.setVisibility(View.GONE);
        }

        TextView expiredView = view.findViewById(R.id.txtDownloadExpired);
        // t first holds the message resource, chosen by isTVOD, and is then reused for the
        // visibility, which depends only on hasExpired.
        int t = item.isTVOD() ? R.string.mydl_rental_expired : R.string.mydl_download_expired;
        expiredView.setText(t);

        t = item.hasExpired() ? View.VISIBLE : View.GONE;
        expiredView.setVisibility(t);

        long downloadedBytes;
        // State code 3 shows the downloaded size alone in auto-scaled units; a positive progress
        // in any other state shows downloaded and estimated total in gigabytes; otherwise the info
        // text is hidden.
        if (item.getState() == 3) {
            downloadedBytes = item.getDownloadedBytes();
            String sizeText;
            if (downloadedBytes <= 0L) {
                sizeText = "0 B";
            } else {
                String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
                // digitGroups is the power of 1024 below the size: 1536000 bytes gives 6.19 / 3.01
                // = 2.06, truncated to 2, then 1536000 / 1048576 = 1.46, formatted as "1.5 MB".
                int digitGroups = (int) (Math.log10((double) downloadedBytes) / Math.log10((double) 1024));
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
                double bytes = downloadedBytes;
                double divisor = Math.pow((double) 1024, digitGroups);
                sizeText = decimalFormat.format(bytes / divisor) + " " + units[digitGroups];
            }

            TextView infoView = view.findViewById(R.id.txtDownloadInfo);
            infoView.setText(sizeText);
            infoView.setVisibility(View.VISIBLE);
        } else if (item.getDownloadProgress() != null && item.getDownloadProgress() > 0) {
            downloadedBytes = item.getDownloadedBytes();
            String downloadedSizeGB;
            if (downloadedBytes <= 0L) {
                downloadedSizeGB = "0 GB";
            } else {
                double downloaded = (double) downloadedBytes;
                double bytesPerGB = (double) 1073741824;
                Object[] formatArgs = new Object[]{downloaded / bytesPerGB};
                downloadedSizeGB = String.format("%.1f GB", Arrays.copyOf(formatArgs, 1));
            }

            // Total size is estimated from the downloaded bytes and the progress percentage
            long totalbytes = (long) (item.getDownloadedBytes() * 100 / item.getDownloadProgress());
            // For example, 536870912 bytes at progress 25 give 2147483648 total, shown as "0.5 GB
            // / 2.0 GB".
            String totalSizeGB;
            if (totalbytes <= 0L) {
                totalSizeGB = "0 GB";
            } else {
                double total = (double) totalbytes;
                double bytesPerGB = (double) 1073741824;
                Object[] formatArgs = new Object[]{total / bytesPerGB};
                totalSizeGB = String.format("%.1f GB", Arrays.copyOf(formatArgs, 1));
            }

            TextView infoView = view.findViewById(R.id.txtDownloadInfo);
            infoView.setText(downloadedSizeGB + " / " + totalSizeGB);
            infoView.setVisibility(View.VISIBLE);
        } else {
            TextView infoView = view.findViewById(R.id.txtDownloadInfo);
            infoView.setVisibility(View.GONE);
        }

        ImageButton imageButton = view.findViewById(R.id.btnDelete);
        // State code 5 makes the delete button INVISIBLE rather than GONE, so it keeps its space
        // in the row.
        int deleteVisibility = item.getState() == 5 ? View.INVISIBLE : View.VISIBLE;
        imageButton.setVisibility(deleteVisibility);

        // The progress view is shown and the arrow hidden here, while SeriesItem does the opposite
        // on the same layout, so both are reset on every bind.
        DownloadProgressView progressView = view.findViewById(R.id.btnDownload);
        progressView.setDownloadTask(item);

        progressView.setVisibility(View.VISIBLE);

        ImageView arrowView = view.findViewById(R.id.imgArrow);
        arrowView.setVisibility(View.GONE);

        QualityType quality = item.getQuality();
        ImageView qualityView = view.findViewById(R.id.imgQuality);
        QualityTypeKt.setupImgQuality(quality, qualityView);

        // Handlers are recreated on each bind so a recycled view's clicks refer to the row now
        // bound; each gets this item and its task.
        imageButton.setOnClickListener(new DeleteClickListener(this, item));
        view.setOnClickListener(new RowClickListener(this, item));
        return;
    }

    @Override
    public boolean isSameAs(Item<?> other) {
        // Row identity is the video GUID only; if other is not a DownloadItem or has no task, this
        // GUID is compared with null.
        String vgd = this.download.getDownloadTask().getVideoGuid();
        String otherGuid;
        ProfileWithDownload otherDownload;
        DownloadTask otherTask;
        if (other instanceof DownloadItem) {
            otherTask = null;
            otherDownload = ((DownloadItem) other).download;
            if (otherDownload != null) {
                otherTask = otherDownload.getDownloadTask();
            }
            if (otherTask != null) {
                otherGuid = otherTask.getVideoGuid();
                return Objects.equals(vgd, otherGuid);
            }
        }

        otherGuid = null;
        return Objects.equals(vgd, otherGuid);
    }

    @Override
    public int getLayout() {
        return R.layout.item_download;
    }

    @Override
    public boolean equals(Object item) {
        if (this != item) {
            if (item instanceof DownloadItem) {
                final ProfileWithDownload otherDownload = ((DownloadItem) item).download;
                if (Objects.equals(this.download, otherDownload)
                        && Objects.equals(this.listener, ((DownloadItem) item).listener)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the same two fields equals compares, with a null field
        // contributing 0.
        int result = (this.download != null ? this.download.hashCode() : 0) * 31;
        return result + (this.listener != null ? this.listener.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = StringBuilderFactory.create("DownloadItem(download=");
        result.append(this.download).append(", listener=").append(this.listener);
        result.append(")");
        return result.toString();
    }
}
