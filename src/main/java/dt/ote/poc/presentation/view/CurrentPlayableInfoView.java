/*
 * Shows details of the playable on screen: title, year and genres, rating icon, duration and time,
 * season and episode, and channel logo. It also wires the previous, next, tune-to-live,
 * start-over, info, favourite and like buttons. Its state is five observable delegated properties:
 * current playable, play type, previous, next and seasons info. Each delegate object is built with
 * this view. bindPlayable fills the widgets from a playable, deciding block visibility by item
 * type and the time line by play type. For episode-like types with seasons info set, it also
 * recomputes the previous and next episodes. Child views are found once and reused through a
 * per-view cache.
 */
package dt.ote.poc.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.associations.FavoriteButtonController;
import app.associations.UiUpdateLambda;

import kotlin.properties.ObservableProperty;

import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import views.ViewUtils;
import gr.dorvovik.cosmotetv.android.R;

import app.flow.throttle.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import logging.Logger2;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import app.base.EnumSwitchMaps;
import app.base.FavoriteLikeBinder;
import app.base.NextClickListener;
import app.base.OpenActivityClickListener;
import app.base.PlayableInfoBinder;
import app.base.PrevClickListener;
import app.base.StartoverClickListener;
import app.base.TuneToLiveClickListener;
import app.base.ViewStateCollector;

public final class CurrentPlayableInfoView extends ConstraintLayout {
    /**
     * Property descriptors handed to each delegate's getValue and setValue. Index 0 is
     * currentPlayable, 1 currentPlayType, 2 prevPlayable, 3 nextPlayable and 4 seasonsInfo, and
     * every getter and setter below must use the matching index.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrentPlayableInfoView.class,
                    "currentPlayable", "getCurrentPlayable()Ldt/ote/poc/data/entity/middleware/metadata/Playable;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrentPlayableInfoView.class,
                    "currentPlayType", "getCurrentPlayType()Ldt/ote/poc/data/entity/middleware/metadata/PlayType;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrentPlayableInfoView.class,
                    "prevPlayable", "getPrevPlayable()Ldt/ote/poc/data/entity/middleware/metadata/Playable;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrentPlayableInfoView.class,
                    "nextPlayable", "getNextPlayable()Ldt/ote/poc/data/entity/middleware/metadata/Playable;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrentPlayableInfoView.class,
                    "seasonsInfo", "getSeasonsInfo()Ldt/ote/poc/data/entity/middleware/metadata/Playable;", 0))};
    /**
     * Maps view id to found view. It is created on the first lookup, not in the constructor.
     */
    public HashMap _$_findViewCache;
    /**
     * Built on the first getAssociationsManager call, from a FavoriteLikeBinder holding this view
     * and the context.
     */
    public final Lazy associationsManagerLazy$delegate;
    public final ObservableProperty currentPlayable$delegate;
    public final ObservableProperty currentPlayType$delegate;
    public final ObservableProperty prevPlayable$delegate;
    public final ObservableProperty nextPlayable$delegate;
    public final ObservableProperty seasonsInfo$delegate;

    // Bit 2 of defaultsMask defaults attrs to null, bit 4 defaults defStyleAttr to 0.
    public CurrentPlayableInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // For example, the two-argument constructor passes mask 4, so attrs is kept and
        // defStyleAttr becomes 0.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        associationsManagerLazy$delegate = LazyKt.lazy(new FavoriteLikeBinder(this, context));
        // Every delegate starts at null and is given this view. ViewStateCollector and
        // PlayableInfoBinder each serve two properties, told apart by the last argument.
        currentPlayable$delegate = new ViewStateCollector(null, null, this, 0);
        currentPlayType$delegate = new PlayableInfoBinder(null, null, this, 0);
        prevPlayable$delegate = new UiUpdateLambda(null, null, this);
        nextPlayable$delegate = new ViewStateCollector(null, null, this, 1);
        seasonsInfo$delegate = new PlayableInfoBinder(null, null, this, 1);
        // Full width with wrapping height, set before the children are inflated into this view.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with this view as root attaches the children, so the id lookups below only
        // work after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.view_current_playable_info, this);
        ((MultipleStringsTextView) _$_findCachedViewById(R.id.txtYearGenreCurrentPlayable)).setShowLastPipe(true);
        // txtSeasonEpisodeName is null-checked here and everywhere below. Other ids are used
        // directly and must exist in the inflated layout.
        MultipleStringsTextView seasonEpisodeName =
                (MultipleStringsTextView) _$_findCachedViewById(R.id.txtSeasonEpisodeName);
        if (seasonEpisodeName != null) {
            seasonEpisodeName.setSeparator(" / ");
        }
        // The previous, next and info listeners hold this view; tune-to-live and start-over share
        // single listener instances.
        _$_findCachedViewById(R.id.btnPrevious).setOnClickListener(new PrevClickListener(this));
        _$_findCachedViewById(R.id.btnNext).setOnClickListener(new NextClickListener(this));
        _$_findCachedViewById(R.id.btnTuneToLive).setOnClickListener(TuneToLiveClickListener.INSTANCE);
        _$_findCachedViewById(R.id.btnStartover).setOnClickListener(StartoverClickListener.INSTANCE);
        _$_findCachedViewById(R.id.btnInfo).setOnClickListener(new OpenActivityClickListener(this));
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds an Activity. It returns
     * null once the chain reaches a context that is neither a wrapper nor an Activity.
     */
    private final Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True for VOD, trailer, start-over and catch-up. False for every other value, including LIVE
     * and null.
     */
    public static final boolean isPlaybackType(CurrentPlayableInfoView view) {
        return view.getCurrentPlayType() == PlayType.VOD || view.getCurrentPlayType() == PlayType.TRAILER
                || view.getCurrentPlayType() == PlayType.STARTOVER || view.getCurrentPlayType() == PlayType.CATCHUP;
    }

    /**
     * Static bridge to the private getActivity for code outside this class.
     */
    public static final Activity access$getActivity$p(CurrentPlayableInfoView view) {
        return view.getActivity();
    }

    /**
     * Static bridge to the private, lazily built associations manager.
     */
    public static final FavoriteButtonController access$getAssociationsManager$p(CurrentPlayableInfoView view) {
        return view.getAssociationsManager();
    }

    /**
     * Fills the widgets from playable, which must be non-null, in two passes. The first pass
     * chooses block visibility by item type; the second writes texts and images and adds time or
     * season details. showButtons is the visibility the start-over button gets when it is not
     * shown, and every branch sets it to GONE.
     */
    public static final void bindPlayable(CurrentPlayableInfoView view, Playable playable) {
        ItemType type = playable.getType();
        int showButtons;
        // With no type, only showButtons is set. The year, rating, duration and logo blocks keep
        // whatever visibility the previous bind gave them.
        if (type == null) {
            if (Logger2.treeCount() > 0) {
                Logger2.warn(null, "No playType found for " + playable);
            }
            showButtons = View.GONE;
        } else {
            // The switch map translates the ordinal, so the case numbers are values from
            // EnumSwitchMaps, not ItemType ordinals.
            switch (EnumSwitchMaps.$SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[type.ordinal()]) {
                // Shows year/genre and rating, hides the duration line and channel logo, and drops
                // the trailing pipe on the season/episode line.
                case 1:
                    {
                        View yearGenre = view._$_findCachedViewById(R.id.txtYearGenreCurrentPlayable);
                        yearGenre.setVisibility(View.VISIBLE);
                        View rating = view._$_findCachedViewById(R.id.imgRatingCurrentPlayable);
                        rating.setVisibility(View.VISIBLE);
                        View durationTimeDay = view._$_findCachedViewById(R.id.txtDurationTimeDay);
                        showButtons = View.GONE;
                        durationTimeDay.setVisibility(View.GONE);
                        MultipleStringsTextView seasonEpisodeName =
                                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtSeasonEpisodeName);
                        if (seasonEpisodeName != null) {
                            seasonEpisodeName.setShowLastPipe(false);
                        }
                        View channelLogo = view._$_findCachedViewById(R.id.imgChannelLogo);
                        channelLogo.setVisibility(View.GONE);
                        break;
                    }
                // Hides year/genre, rating, duration and logo, and keeps the trailing pipe on the
                // season/episode line.
                case 2:
                case 3:
                    {
                        View yearGenre = view._$_findCachedViewById(R.id.txtYearGenreCurrentPlayable);
                        showButtons = View.GONE;
                        yearGenre.setVisibility(View.GONE);
                        View rating = view._$_findCachedViewById(R.id.imgRatingCurrentPlayable);
                        rating.setVisibility(View.GONE);
                        View durationTimeDay = view._$_findCachedViewById(R.id.txtDurationTimeDay);
                        durationTimeDay.setVisibility(View.GONE);
                        MultipleStringsTextView seasonEpisodeName =
                                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtSeasonEpisodeName);
                        if (seasonEpisodeName != null) {
                            seasonEpisodeName.setShowLastPipe(true);
                        }
                        View channelLogo = view._$_findCachedViewById(R.id.imgChannelLogo);
                        channelLogo.setVisibility(View.GONE);
                        break;
                    }
                // Shows year/genre, rating, the duration line and the channel logo, and drops the
                // season/episode trailing pipe.
                case 4:
                case 5:
                    {
                        View yearGenre = view._$_findCachedViewById(R.id.txtYearGenreCurrentPlayable);
                        yearGenre.setVisibility(View.VISIBLE);
                        View rating = view._$_findCachedViewById(R.id.imgRatingCurrentPlayable);
                        rating.setVisibility(View.VISIBLE);
                        View durationTimeDay = view._$_findCachedViewById(R.id.txtDurationTimeDay);
                        durationTimeDay.setVisibility(View.VISIBLE);
                        MultipleStringsTextView seasonEpisodeName =
                                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtSeasonEpisodeName);
                        if (seasonEpisodeName != null) {
                            seasonEpisodeName.setShowLastPipe(false);
                        }
                        // Prefer the channel's logo, then the playable's own.
                        Playable channel = playable.getChannel();
                        ChannelLogos logos;
                        String logoUrl;
                        // Falls back to the playable's logos when the channel is missing, has no
                        // logos, or has no wide-or-square URL.
                        if (channel == null || (logos = channel.getLogos()) == null
                                || (logoUrl = logos.getWideOrSquare()) == null) {
                            ChannelLogos playableLogos = playable.getLogos();
                            if (playableLogos != null) {
                                logoUrl = playableLogos.getWideOrSquare();
                            } else {
                                logoUrl = null;
                            }
                        }
                        // With no URL at all, nothing is loaded, but the logo view is still made
                        // visible and keeps whatever image it already had.
                        if (logoUrl != null) {
                            ImageView logoView = (ImageView) view._$_findCachedViewById(R.id.imgChannelLogo);
                            ImageLoader.load$default(logoView, logoUrl, false, false, false, 14);
                        }
                        View channelLogo = view._$_findCachedViewById(R.id.imgChannelLogo);
                        channelLogo.setVisibility(View.VISIBLE);
                        showButtons = View.GONE;
                        break;
                    }
                // Other types change no block visibility.
                default:
                    showButtons = View.GONE;
                    break;
            }
        }
        View favoriteButton = view._$_findCachedViewById(R.id.btnFavoriteCurrentPlayable);
        Boolean download = playable.isDownload();
        Boolean trueValue = Boolean.TRUE;
        // Favourite and like are hidden only when isDownload is exactly TRUE. Null and FALSE both
        // show them, and Objects.equals compares the boxed value without unboxing it.
        favoriteButton.setVisibility(Objects.equals(download, trueValue) ? View.GONE : View.VISIBLE);
        View likeButton = view._$_findCachedViewById(R.id.btnLikeCurrentPlayable);
        likeButton.setVisibility(Objects.equals(playable.isDownload(), trueValue) ? View.GONE : View.VISIBLE);
        View replayTvDot = view._$_findCachedViewById(R.id.imgReplayTvDot);
        // The dot follows catch-up availability alone, whatever the play type.
        replayTvDot.setVisibility(playable.getAvailableForCatchup() ? View.VISIBLE : View.GONE);
        View startoverButton = view._$_findCachedViewById(R.id.btnStartover);
        PlayType currentPlayType = view.getCurrentPlayType();
        PlayType live = PlayType.LIVE;
        // Start-over is shown only for LIVE play on a catch-up-capable playable; otherwise it
        // takes showButtons, which is GONE.
        startoverButton.setVisibility(currentPlayType == live && playable.getAvailableForCatchup() ? View.VISIBLE : showButtons);
        TextView nameView = (TextView) view._$_findCachedViewById(R.id.txtNameCurrentPlayable);
        Playable seasonsInfo = view.getSeasonsInfo();
        String filteredTitle;
        // The seasons info title wins when present; otherwise the playable's own filtered title is
        // used.
        if (seasonsInfo == null || (filteredTitle = seasonsInfo.getFilteredTitle()) == null) {
            filteredTitle = playable.getFilteredTitle();
        }
        nameView.setText(filteredTitle);
        ((MultipleStringsTextView) view._$_findCachedViewById(R.id.txtYearGenreCurrentPlayable)).clear();
        // The year/genre line is rebuilt on every bind, year first and then genres. A missing year
        // or genre list is passed on as null.
        MultipleStringsTextView yearGenreView =
                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtYearGenreCurrentPlayable);
        Integer year = playable.getYear();
        yearGenreView.add(year != null ? String.valueOf(year.intValue()) : null);
        MultipleStringsTextView genreView =
                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtYearGenreCurrentPlayable);
        List<String> genresList = playable.getGenresList();
        // For example, genres [Drama, Crime] become "Drama, Crime", and an empty list becomes an
        // empty string.
        genreView.add(genresList != null ? String.join(", ", genresList) : null);
        ((ImageView) view._$_findCachedViewById(R.id.imgRatingCurrentPlayable)).setImageResource(playable.getRatingIcon());
        ((MultipleStringsTextView) view._$_findCachedViewById(R.id.txtDurationTimeDay)).clear();
        // The duration line starts with the program duration. The second switch may then add a
        // time and a day, or a relative time.
        MultipleStringsTextView durationView =
                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtDurationTimeDay);
        Context context = view.getContext();
        durationView.add(playable.getProgramDurationString(context));
        ItemType itemType = playable.getType();
        if (itemType != null) {
            // This switch uses a separate switch map, so its case numbers do not correspond to
            // those of the first switch.
            switch (EnumSwitchMaps.$SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$[itemType.ordinal()]) {
                case 1:
                case 2:
                    {
                        // Start-over and catch-up add the printed time and a day label, LIVE adds
                        // the relative time, and any other play type adds nothing more.
                        if (view.getCurrentPlayType() != PlayType.STARTOVER
                                && view.getCurrentPlayType() != PlayType.CATCHUP) {
                            if (view.getCurrentPlayType() == live) {
                                MultipleStringsTextView timeView =
                                        (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtDurationTimeDay);
                                Context timeContext = view.getContext();
                                timeView.add(playable.getRelativeTimeString(timeContext));
                            }
                            break;
                        }
                        ((MultipleStringsTextView) view._$_findCachedViewById(R.id.txtDurationTimeDay))
                                .add(playable.printTime());
                        MultipleStringsTextView dayView =
                                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtDurationTimeDay);
                        // startTime is used without a null check, so it must be set for start-over
                        // and catch-up playables.
                        DateTime startTime = playable.getStartTime();
                        Context dayContext = view.getContext();
                        // Relative day name for yesterday, today and tomorrow, else "dd/MM".
                        LocalDate today = new LocalDate();
                        LocalDate yesterday = today.minusDays(1);
                        LocalDate tomorrow = today.plusDays(1);
                        LocalDate startTimeDate = startTime.toLocalDate();
                        String dayText;
                        if (Objects.equals(startTimeDate, yesterday)) {
                            dayText = dayContext.getString(R.string.gen_yesterday);
                        } else if (Objects.equals(startTimeDate, today)) {
                            dayText = dayContext.getString(R.string.gen_today);
                        } else if (Objects.equals(startTimeDate, tomorrow)) {
                            dayText = dayContext.getString(R.string.gen_tomorrow);
                        } else {
                            dayText = startTimeDate.toString("dd/MM");
                        }
                        dayView.add(dayText);
                        break;
                    }
                case 3:
                case 4:
                    {
                        // Rebuilds the season/episode line in order: season label, episode label,
                        // then title.
                        MultipleStringsTextView seasonEpisodeName =
                                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtSeasonEpisodeName);
                        if (seasonEpisodeName != null) {
                            seasonEpisodeName.clear();
                        }
                        // A null singleSeasonSerie counts as not single-season, so the season
                        // shows whenever a season number exists.
                        if (!Objects.equals(playable.getSingleSeasonSerie(), trueValue) && playable.getSeasonNumber() != null) {
                            MultipleStringsTextView seasonView =
                                    (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtSeasonEpisodeName);
                            if (seasonView != null) {
                                // The label and number are joined with no separator, so any
                                // spacing must come from the string resource.
                                seasonView.add(view.getContext().getString(R.string.gen_season_indicator)
                                        + playable.getSeasonNumber());
                            }
                        }
                        String episodeNumber = playable.getEpisodeNumber();
                        if (episodeNumber != null) {
                            MultipleStringsTextView episodeView =
                                    (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtSeasonEpisodeName);
                            if (episodeView != null) {
                                episodeView.add(view.getContext().getString(R.string.gen_episode_idicator) + episodeNumber);
                            }
                        }
                        MultipleStringsTextView titleView =
                                (MultipleStringsTextView) view._$_findCachedViewById(R.id.txtSeasonEpisodeName);
                        if (titleView != null) {
                            titleView.add(playable.getFilteredTitle());
                        }
                        // Without seasons info, prev and next keep their values from earlier
                        // binds.
                        if (view.getSeasonsInfo() != null) {
                            view.updateSeasonNeighbours();
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * For a null playable the type comparison fails first, so && stops before isScheduled is
     * called.
     */
    public final boolean getIsScheduledProgram(Playable playable) {
        return (playable != null ? playable.getType() : null) == ItemType.PROGRAM && playable.isScheduled();
    }

    /**
     * Asks seasons info for the episodes before and after the current playable and stores them
     * through the observing setters. When seasons info is null, both neighbours are set to null.
     */
    public final void updateSeasonNeighbours() {
        Playable seasonsInfo = getSeasonsInfo();
        setPrevPlayable(seasonsInfo != null ? seasonsInfo.getPrevEpisode(getCurrentPlayable()) : null);
        Playable nextSeasonsInfo = getSeasonsInfo();
        setNextPlayable(nextSeasonsInfo != null ? nextSeasonsInfo.getNextEpisode(getCurrentPlayable()) : null);
    }

    /**
     * Used when inflating from XML. Mask 4 keeps attrs and sets defStyleAttr to 0.
     */
    public CurrentPlayableInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    /**
     * The first call builds the controller through the lazy delegate, and later calls return that
     * same instance.
     */
    private final FavoriteButtonController getAssociationsManager() {
        return (FavoriteButtonController) associationsManagerLazy$delegate.getValue();
    }

    /**
     * Each getter passes its own descriptor from $$delegatedProperties to its delegate.
     */
    public final PlayType getCurrentPlayType() {
        return (PlayType) currentPlayType$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final Playable getCurrentPlayable() {
        return (Playable) currentPlayable$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final Playable getNextPlayable() {
        return (Playable) nextPlayable$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final Playable getPrevPlayable() {
        return (Playable) prevPlayable$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final Playable getSeasonsInfo() {
        return (Playable) seasonsInfo$delegate.getValue(this, $$delegatedProperties[4]);
    }

    /**
     * Each setter goes through its ObservableProperty delegate, whose change hooks receive the old
     * and new value.
     */
    public final void setCurrentPlayType(PlayType playType) {
        currentPlayType$delegate.setValue(this, $$delegatedProperties[1], playType);
    }

    public final void setCurrentPlayable(Playable playable) {
        currentPlayable$delegate.setValue(this, $$delegatedProperties[0], playable);
    }

    public final void setNextPlayable(Playable playable) {
        nextPlayable$delegate.setValue(this, $$delegatedProperties[3], playable);
    }

    public final void setPrevPlayable(Playable playable) {
        prevPlayable$delegate.setValue(this, $$delegatedProperties[2], playable);
    }

    public final void setSeasonsInfo(Playable playable) {
        seasonsInfo$delegate.setValue(this, $$delegatedProperties[4], playable);
    }

    /**
     * Returns the child with this id, caching it once found. A miss stores null and is searched
     * again on the next call, so an id absent from the layout yields null every time.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
