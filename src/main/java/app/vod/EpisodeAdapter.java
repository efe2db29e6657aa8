/*
 * Lists episodes, each row showing poster, title, an episode number badge, newness, download state
 * and, for one matching row, bookmark progress. Rows come from ListAdapter's current list, diffed
 * with RentalDiffCallback. downloadTasks is matched to rows by guid, and bookmarkState holds a
 * pair of the guid to mark and its progress. A partial bind with the "downloadUpdate" payload
 * refreshes only the download view, while any other bind redraws the whole row. Info and play
 * buttons are wired once per holder to listeners that receive the holder.
 */
package app.vod;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import account.ui.RentalDiffCallback;

import app.associations.UiUpdateLambda;
import app.vod2.EpisodeHost;
import app.flow.throttle.ImageLoader;
import app.settings.channels.ActionClickListener;
import app.ui.listeners.ControlClickListener;

import logging.Logger2;
import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.middleware.metadata.ImageResolutions;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.CornerShapeView;
import dt.ote.poc.presentation.view.DiagonalShapeView;
import dt.ote.poc.presentation.view.DownloadProgressView;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import player.channels.ViewUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class EpisodeAdapter extends ListAdapter {
    // References to the delegated currentPlayable and currentBookmark properties.
    public static final KProperty[] propertyRefs = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(EpisodeAdapter.class, "currentPlayable",
            "getCurrentPlayable()Ldt/ote/poc/data/entity/middleware/metadata/Playable;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(EpisodeAdapter.class, "currentBookmark", "getCurrentBookmark()Lkotlin/Pair;", 0))};
    /**
     * Download tasks for the whole list. Null leaves every row with a null task, the same as a
     * list with no match.
     */
    public List<DownloadTask> downloadTasks;
    public final EpisodeHost callbacks;
    /**
     * Holds a Pair of the bookmarked guid and its progress, read through propertyRefs[1]. It
     * starts as Pair(null, null), under which only a row with a null guid would match.
     */
    public final ObservableProperty bookmarkState;

    public EpisodeAdapter(EpisodeHost callbacks) {
        // RentalDiffCallback decides which rows change when a new list is submitted.
        super((DiffUtil.ItemCallback) (new RentalDiffCallback(3)));
        this.callbacks = callbacks;
        Pair initial = new Pair(null, null);
        this.bookmarkState = new UiUpdateLambda(initial, initial, this);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
        // Only the first payload is inspected. An empty payload list gives null and falls through
        // to a full bind, as does any other first payload.
        if (Objects.equals(CollectionsKt.firstOrNull(payloads), "downloadUpdate")) {
            // The debug message is skipped unless Logger2 reports at least one tree.
            if (Logger2.treeCount() > 0) {
                Logger2.debug(null, "Download payload!");
            }
            Playable item = (Playable) getCurrentList().get(position);
            // A null item or a missing download view leaves the row unchanged on this path.
            if (item != null) {
                DownloadProgressView progressView = viewHolder.downloadView;
                if (progressView != null) {
                    List<DownloadTask> tasks = downloadTasks;
                    DownloadTask task;
                    if (tasks != null) {
                        Iterable iterable = tasks;
                        Iterator iterator = iterable.iterator();

                        // Linear search for the first task whose video guid equals the item's
                        // guid. With tasks for guids A and B and an item B, B's task is used; with
                        // no match the view gets null.
                        while (true) {
                            if (iterator.hasNext()) {
                                DownloadTask candidate = (DownloadTask) iterator.next();
                                if (!Objects.equals(candidate.getVideoGuid(), item.getGuid())) {
                                    continue;
                                }

                                task = candidate;
                                break;
                            }

                            task = null;
                            break;
                        }
                    } else {
                        task = null;
                    }

                    progressView.setDownloadTask(task);
                }
            }
        } else {
            // Delegates to the two-argument bind, which also sets the download task, so a full
            // bind needs no separate download update.
            this.onBindViewHolder(holder, position);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
        Playable item = (Playable) getCurrentList().get(position);
        View itemView = episodeHolder.itemView;
        // Null items skip binding entirely.
        if (item != null) {
            episodeHolder.downloadView.setPlayable(item);
            DownloadProgressView progressView = episodeHolder.downloadView;
            if (progressView != null) {
                List<DownloadTask> tasks = this.downloadTasks;
                DownloadTask task;
                if (tasks != null) {
                    Iterable iterable = tasks;
                    Iterator iterator = iterable.iterator();

                    while (true) {
                        if (iterator.hasNext()) {
                            DownloadTask candidate = (DownloadTask) iterator.next();
                            if (!Objects.equals(candidate.getVideoGuid(), item.getGuid())) {
                                continue;
                            }

                            task = candidate;
                            break;
                        }

                        task = null;
                        break;
                    }
                } else {
                    task = null;
                }

                progressView.setDownloadTask(task);
            }

            View btnDownload = episodeHolder.downloadView;
            // Shown only when getDownloadable() is Boolean true; false or null hides the download
            // control.
            btnDownload.setVisibility(Objects.equals(item.getDownloadable(), true) ? View.VISIBLE : View.GONE);
            ImageView posterView = itemView.findViewById(R.id.episodePosterImg);
            ImageResolutions thumbnails = item.getThumbnails();
            // Loads the largest thumbnail when thumbnails exist; otherwise null is passed to the
            // loader.
            ImageLoader.loadImage(posterView, thumbnails != null ? thumbnails.getLargestImage() : null, null, null, 0, null, 30);
            TextView nameText = itemView.findViewById(R.id.episodeNameTxt);
            nameText.setText(item.getFilteredTitle());
            TextView numberText = itemView.findViewById(R.id.episodeNumTxt);
            numberText.setClipToOutline(true);
            // A null or empty episode number counts as none. For "" the single new badge shows if
            // isNew is true, and the corner and diagonal badges hide. For "3" the corner badge
            // shows, the number text becomes the episode indicator string followed by 3, and
            // newness moves to the diagonal badge.
            boolean noEpisodeNumber = item.getEpisodeNumber() != null ? item.getEpisodeNumber().length() == 0 : true;
            if (noEpisodeNumber) {
                CornerShapeView newBadge = itemView.findViewById(R.id.badgeNewSingle);
                newBadge.setVisibility(Objects.equals(item.isNew(), true) ? View.VISIBLE : View.GONE);
                CornerShapeView cornerBadge = itemView.findViewById(R.id.cornerBadge);
                cornerBadge.setVisibility(View.GONE);
                DiagonalShapeView diagonalBadge = itemView.findViewById(R.id.diagonalBadge);
                diagonalBadge.setVisibility(View.GONE);
            } else {
                CornerShapeView newBadge = itemView.findViewById(R.id.badgeNewSingle);
                newBadge.setVisibility(View.GONE);
                CornerShapeView cornerBadge = itemView.findViewById(R.id.cornerBadge);
                cornerBadge.setVisibility(View.VISIBLE);
                TextView episodeNumText = itemView.findViewById(R.id.episodeNumTxt);
                episodeNumText.setText(itemView.getContext().getString(R.string.gen_episode_idicator) + item.getEpisodeNumber());
                DiagonalShapeView diagonalBadge = itemView.findViewById(R.id.diagonalBadge);
                diagonalBadge.setVisibility(Objects.equals(item.isNew(), true) ? View.VISIBLE : View.GONE);
            }

            String guid = item.getGuid();
            KProperty bookmarkProperty = propertyRefs[1];
            Pair bookmark = (Pair) this.bookmarkState.getValue(this, bookmarkProperty);
            // The bar shows only on the row whose guid equals bookmark.getFirst(). Its value comes
            // from getSecond() against a max of 100, with null as 0; for example, 45 fills 45 of 100.
            if (Objects.equals(guid, (String) bookmark.getFirst())) {
                ProgressBar bookmarkBar = itemView.findViewById(R.id.pbBookmark);
                bookmarkBar.setMax(100);
                bookmarkBar = (ProgressBar) itemView.findViewById(R.id.pbBookmark);
                Integer progress = (Integer) ((Pair) this.bookmarkState.getValue(this, propertyRefs[1])).getSecond();
                bookmarkBar.setProgress(progress != null ? progress.intValue() : 0);
                bookmarkBar = (ProgressBar) itemView.findViewById(R.id.pbBookmark);
                bookmarkBar.setVisibility(View.VISIBLE);
            } else {
                ProgressBar bookmarkBar = itemView.findViewById(R.id.pbBookmark);
                // Other rows hide the bar explicitly because their holders may have shown it for
                // an earlier row.
                bookmarkBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own item_episode view.
        View itemView = ViewUtils.inflate2(parent, "parent", R.layout.item_episode, parent, false);
        return new EpisodeViewHolder(itemView);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Only the download view is
     * cached; other views are looked up on every bind.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final DownloadProgressView downloadView;

        public EpisodeViewHolder(View view) {
            super(view);
            ImageButton infoBtn = view.findViewById(R.id.infoBtn);
            ImageButton playBtn = view.findViewById(R.id.btnPlay);
            this.downloadView = view.findViewById(R.id.btnDownload);
            // Both listeners receive the holder rather than an item, so one listener serves every
            // item the holder is later rebound to.
            infoBtn.setOnClickListener(new ControlClickListener(this));
            playBtn.setOnClickListener(new ActionClickListener(this));
        }

    }
}
