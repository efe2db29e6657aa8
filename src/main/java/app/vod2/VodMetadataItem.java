/*
 * Binds the top metadata row of a VOD details screen from a playable and its optional
 * associations: poster, scrims tinted from the window background, badges, a year-and-genre line, a
 * duration-or-seasons line, bookmark progress and the play button's listener. bind runs top to
 * bottom on each call and reuses the durationBuilder field as a scratch buffer that the type
 * switch fills and the rental branch then appends to. associations is not set by the constructor,
 * so it has to be assigned before bind for bookmark progress, rental text and play-button
 * visibility to reflect it; while it is null the play button gets WatchLiveClickListener.
 */
package app.vod2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;


import collections.ChannelUtils;

import app.associations.GradientDrawableCache;

import dt.ote.poc.data.entity.middleware.associations.Associations;
import dt.ote.poc.data.entity.middleware.associations.BookmarkStatus;
import dt.ote.poc.data.entity.middleware.associations.RentStatus;
import dt.ote.poc.data.entity.middleware.common.Season;
import dt.ote.poc.data.entity.middleware.metadata.ImageResolutions;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.MultipleStringsTextView;

import gr.dorvovik.cosmotetv.android.R;

import app.view.holder.ItemViewHolder;

import app.flow.throttle.ImageLoader;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.ui.listeners.RowClickListener;

import app.base.LambdaFactory;

import app.vod.RentClickListener;

import app.tasks.WatchLiveClickListener;


import app.ui.util.AndroidUtilsKt;

import views.ViewUtils;

import voddetails.VodDetailsListener;

public final class VodMetadataItem extends PlayableItem {
    /**
     * Can make the play button visible on its own, without associations or a download flag.
     */
    public final boolean canDownload;
    /**
     * Left null by the constructor; assigned from outside before bind to drive bookmark progress,
     * rental text and which click listener the play button gets.
     */
    public Associations associations;
    /**
     * Created once in the constructor and cleared by bind before use, so it holds only the text
     * built by the latest bind.
     */
    public StringBuilder durationBuilder;
    public final VodDetailsListener onPlayListener;

    @Override
    public void bind(ItemViewHolder viewHolderBase, int position) {
        ItemViewHolder itemViewHolder = viewHolderBase;
        // Without a playable nothing is bound, not even the play button's click listener.
        if (this.playable == null) {
            return;
        }
        View itemView = itemViewHolder.itemView;
        ImageButton playButton = itemView.findViewById(R.id.btnPlay);
        if (playButton != null) {
            // Visible when associations are present, when the playable is flagged as a download,
            // or when canDownload is set; a null download flag counts as false.
            ViewUtils.setVisible(playButton, this.associations != null || Objects.equals(this.playable.isDownload(), Boolean.TRUE) || this.canDownload);
        }
        Context context = itemView.getContext();
        int themeColor = AndroidUtilsKt.getThemeColor(context, android.R.attr.windowBackground);
        // The window background's red, green and blue channels feed both scrim gradients so they
        // follow the current theme; the top and bottom scrims differ only in gravity.
        int red = Color.red(themeColor);
        int green = Color.green(themeColor);
        int blue = Color.blue(themeColor);
        View bgBottomScrim = itemView.findViewById(R.id.bgBottomScrim);
        if (bgBottomScrim != null) {
            bgBottomScrim.setBackground(GradientDrawableCache.createGradientDrawable$default(GradientDrawableCache.INSTANCE, Gravity.BOTTOM, 0, red, green, blue, 0, 34));
        }
        View bgTopScrim = itemView.findViewById(R.id.bgTopScrim);
        if (bgTopScrim != null) {
            bgTopScrim.setBackground(GradientDrawableCache.createGradientDrawable$default(GradientDrawableCache.INSTANCE, Gravity.TOP, 0, red, green, blue, 0, 34));
        }
        ImageView imgPoster = itemView.findViewById(R.id.imgPoster);
        if (imgPoster != null) {
            ImageResolutions wallpapersOrThumbnails = this.playable.getWallpapersOrThumbnails();
            // The largest wallpaper-or-thumbnail image is requested; when the playable has no
            // images, null is passed and the loader decides what to show.
            ImageLoader.loadImage(imgPoster, wallpapersOrThumbnails != null ? wallpapersOrThumbnails.getLargestImage() : null, null, this.playable.getWallpaperPosterType(), 2, null, 18);
        }
        TextView txtOffer = itemView.findViewById(R.id.txtOffer);
        if (txtOffer != null) {
            ViewUtils.setVisible(txtOffer, Objects.equals(this.playable.isOffer(), Boolean.TRUE));
        }
        this.playable.setupNewBadge((TextView) itemView.findViewById(R.id.txtNew), true);
        TextView txtName = itemView.findViewById(R.id.txtName);
        txtName.setText(this.playable.getFilteredTitle());
        ((MultipleStringsTextView) itemView.findViewById(R.id.txtYearGenre)).clear();
        ((MultipleStringsTextView) itemView.findViewById(R.id.txtYearGenre)).setShowLastPipe(true);
        Number parsedYear = this.playable.getParsedYear();
        if (parsedYear != null) {
            int intValue = parsedYear.intValue();
            ((MultipleStringsTextView) itemView.findViewById(R.id.txtYearGenre)).add(String.valueOf(intValue));
        }
        List<String> genresList = this.playable.getGenresList();
        if (genresList != null) {
            ((MultipleStringsTextView) itemView.findViewById(R.id.txtYearGenre)).add(ChannelUtils.joinToString(genresList, null, null, null, 0, null, null, 63));
        }
        TextView txtDurationLang = itemView.findViewById(R.id.txtDurationLang);
        // Visible here only for movies; the switch below recomputes visibility for movies,
        // episodes and series from the built text, so for those types only the text length
        // decides.
        txtDurationLang.setVisibility(this.playable.getType() == ItemType.MOVIE ? View.VISIBLE : View.GONE);
        this.playable.setupAwardText((TextView) itemView.findViewById(R.id.txtOscarWinner));
        ((ImageView) itemView.findViewById(R.id.imgRating)).setImageResource(this.playable.getRatingIcon());
        ImageView imgQuality = itemView.findViewById(R.id.imgQuality);
        this.playable.setupImgQuality(imgQuality);
        ImageView imgDolby = itemView.findViewById(R.id.imgDolby);
        imgDolby.setVisibility(Objects.equals(this.playable.getDolby(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
        ItemType type = this.playable.getType();
        // Cleared before the switch, so a null type or a type outside the switch leaves the
        // builder empty for the rental branch below.
        this.durationBuilder.setLength(0);
        if (type != null) {
            switch (type) {
                case MOVIE:
                case EPISODE: {
                    this.durationBuilder.setLength(0);
                    Context itemContext = itemView.getContext();
                    String durationString = this.playable.getDurationString(itemContext);
                    this.durationBuilder.append(durationString);
                    // Languages follow a " | " separator only when the list is non-empty, each
                    // turned into a name through LambdaFactory.LANGUAGE_NAME; a duration text D
                    // with two languages gives "D | " followed by both names.
                    if (this.playable.getLanguages() != null && !this.playable.getLanguages().isEmpty()) {
                        this.durationBuilder.append(" | ");
                        this.durationBuilder.append(ChannelUtils.joinToString(this.playable.getLanguages(), null, null, null, 0, null, LambdaFactory.LANGUAGE_NAME, 31));
                    }
                    txtDurationLang.setText(this.durationBuilder);
                    txtDurationLang.setVisibility(this.durationBuilder.length() > 0 ? View.VISIBLE : View.GONE);
                    break;
                }
                case SERIES: {
                    this.durationBuilder.setLength(0);
                    // A single-season series shows the first season's episode count through a
                    // formatted string; with no seasons, an empty list or a null count the builder
                    // stays empty and the line is hidden.
                    if (Objects.equals(this.playable.getSingleSeasonSerie(), Boolean.TRUE)) {
                        List<Season> seasons = this.playable.getSeasons();
                        if (seasons != null) {
                            Season firstOrNull = ChannelUtils.firstOrNull(seasons);
                            if (firstOrNull != null) {
                                String episodesCount = firstOrNull.getEpisodesCount();
                                if (episodesCount != null) {
                                    this.durationBuilder.append(itemView.getContext().getString(R.string.vod_details_single_season_episodes_metadata, episodesCount));
                                }
                            }
                        }
                    } else {
                        List<Season> seasons2 = this.playable.getSeasons();
                        if (seasons2 != null) {
                            // A multi-season series shows the season count through a plural
                            // resource; three seasons pass quantity 3 and the argument "3".
                            int size = seasons2.size();
                            StringBuilder sb = this.durationBuilder;
                            Resources dres = itemView.getResources();
                            sb.append(dres != null ? dres.getQuantityString(R.plurals.number_of_seasons, size, String.valueOf(size)) : null);
                        }
                    }
                    txtDurationLang.setText(this.durationBuilder);
                    txtDurationLang.setVisibility(this.durationBuilder.length() > 0 ? View.VISIBLE : View.GONE);
                    break;
                }
                default:
                    break;
            }
        }
        if (this.associations != null) {
            BookmarkStatus bookmarksStatus = this.associations.getBookmarksStatus();
            // A missing bookmark status and a null progress both hide the progress bar; otherwise
            // the progress is set first and the bar then shown.
            if ((bookmarksStatus != null ? bookmarksStatus.getProgress() : null) == null) {
                ProgressBar pbBookmark = itemView.findViewById(R.id.pbBookmark);
                if (pbBookmark != null) {
                    ViewUtils.setVisible(pbBookmark, false);
                }
            } else {
                ProgressBar pbBookmark2 = itemView.findViewById(R.id.pbBookmark);
                if (pbBookmark2 != null) {
                    pbBookmark2.setProgress(bookmarksStatus.getProgress().intValue());
                }
                if (pbBookmark2 != null) {
                    ViewUtils.setVisible(pbBookmark2, true);
                }
            }
        }
        // Without associations there is no rent status, which sends the play button to
        // WatchLiveClickListener.
        RentStatus rentStatus = this.associations != null ? this.associations.getRentStatus() : null;
        if (rentStatus != null) {
            if (rentStatus.getRented()) {
                // Rented items show the remaining rental time in the secondary theme color.
                Context context2 = itemView.getContext();
                int themeColor2 = AndroidUtilsKt.getThemeColor(context2, R.attr.colorSecondary);
                // Masking with 0xFFFFFF drops the alpha byte so the colour fits the six-digit
                // #RRGGBB form of the font tag; for example 0xFF2196F3 becomes "#2196F3".
                String format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & themeColor2)}, 1));
                String string = itemView.getContext().getString(R.string.vd_remaining_rental);
                Context context3 = itemView.getContext();
                String source = string + ": " + rentStatus.getDurationString(context3);
                this.durationBuilder.append(" ");
                // The coloured rental text is appended after whatever the type switch built,
                // separated by a space, so the rendered line reads duration or seasons first and
                // remaining time after.
                this.durationBuilder.append("<font color=\"" + format + "\">" + source + "</font>");
                String source2 = this.durationBuilder.toString();
                Spanned fromHtml;
                // API 24 and later take the legacy-mode flag; older releases only have the
                // single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fromHtml = Html.fromHtml(source2, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    fromHtml = Html.fromHtml(source2);
                }
                // Only the text is replaced here; the line keeps the visibility set by the earlier
                // steps.
                txtDurationLang.setText(fromHtml);
                ImageButton btnPlay = itemView.findViewById(R.id.btnPlay);
                if (btnPlay != null) {
                    // A rented item's play button gets RowClickListener, while an unrented one
                    // gets RentClickListener carrying the rent status.
                    btnPlay.setOnClickListener(new RowClickListener(this));
                }
            } else {
                ImageButton btnPlay2 = itemView.findViewById(R.id.btnPlay);
                if (btnPlay2 != null) {
                    btnPlay2.setOnClickListener(new RentClickListener(this, rentStatus));
                }
            }
        } else {
            ImageButton btnPlay3 = itemView.findViewById(R.id.btnPlay);
            if (btnPlay3 != null) {
                btnPlay3.setOnClickListener(new WatchLiveClickListener(this));
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_vod_metadata;
    }

    public VodMetadataItem(Playable playable, VodDetailsListener onPlayListener, boolean canDownload) {
        super(playable);
        this.onPlayListener = onPlayListener;
        this.canDownload = canDownload;
        this.durationBuilder = new StringBuilder();
    }
}
