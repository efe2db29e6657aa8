/*
 * Kotlin observable-property delegate whose afterChange reacts to changes on a
 * CurrentPlayableInfoView in one of two ways, chosen by mode. With mode 0 the new value is a
 * PlayType: the view's current playable is rebound, and the visibility of the player controls is
 * set for that play type. Any other mode treats the value as a Playable: the view recomputes its
 * season neighbours and shows the playable's filtered title. The delegate starts from null and
 * reads all other state back from the view it holds.
 */
package app.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.CurrentPlayableInfoView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Objects;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PlayableInfoBinder extends ObservableProperty {

    public final Object pendingValue;
    public final CurrentPlayableInfoView infoView;
    public final int mode; // 0 = play type observer, 1 = current playable observer

    public PlayableInfoBinder(Object initialValue, Object otherInitialValue, CurrentPlayableInfoView view, int mode) {
        // The property always starts as null, so the first assignment reaches afterChange with a
        // null old value.
        super((Object) null);
        this.mode = mode;
        if (mode == 1) {
            this.pendingValue = null;
            this.infoView = view;
        } else {
            this.pendingValue = null;
            this.infoView = view;
        }
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Only mode 0 is handled by this switch, and it returns. Every other mode falls through to
        // the playable handling below.
        switch (this.mode) {

            case 0:
                final PlayType playType = (PlayType) newValue;
                PlayType previousPlayType = (PlayType) oldValue;

                // A null play type leaves every control as it was.
                if (playType != null) {
                    Playable currentPlayable = this.infoView.getCurrentPlayable();
                    // Rebinding runs before the visibility settings below, so those settings are
                    // applied after it.
                    if (currentPlayable != null) {
                        CurrentPlayableInfoView.bindPlayable(this.infoView, currentPlayable);
                    }

                    CurrentPlayableInfoView view = this.infoView;
                    // TIMESHIFT is the only play type that hides the favorite, like, info and name
                    // views and shows the tune-to-live button; every other play type does the
                    // reverse for these views.
                    boolean isNotTimeshift = playType != PlayType.TIMESHIFT;

                    View favoriteButton = (ImageButton) view._$_findCachedViewById(R.id.btnFavoriteCurrentPlayable);
                    boolean showFavorite = false;
                    if (isNotTimeshift) {
                        Playable playable = view.getCurrentPlayable();
                        // isDownload may be null, and only an explicit TRUE hides the button, so a
                        // null playable or a null flag still shows it. Example: a non-timeshift
                        // type with isDownload null gives showFavorite true.
                        showFavorite = !Objects.equals(playable != null ? playable.isDownload() : null, Boolean.TRUE);
                    }
                    favoriteButton.setVisibility(showFavorite ? View.VISIBLE : View.GONE);

                    View likeButton = (ImageButton) view._$_findCachedViewById(R.id.btnLikeCurrentPlayable);
                    boolean showLike = false;
                    if (isNotTimeshift) {
                        Playable playable = view.getCurrentPlayable();
                        showLike = !Objects.equals(playable != null ? playable.isDownload() : null, Boolean.TRUE);
                    }
                    likeButton.setVisibility(showLike ? View.VISIBLE : View.GONE);

                    View infoButton = (ImageButton) view._$_findCachedViewById(R.id.btnInfo);
                    infoButton.setVisibility(isNotTimeshift ? View.VISIBLE : View.GONE);
                    View nameText = (TextView) view._$_findCachedViewById(R.id.txtNameCurrentPlayable);
                    nameText.setVisibility(isNotTimeshift ? View.VISIBLE : View.GONE);
                    View tuneToLiveButton = (MaterialButton) view._$_findCachedViewById(R.id.btnTuneToLive);
                    tuneToLiveButton.setVisibility(!isNotTimeshift ? View.VISIBLE : View.GONE);
                    // Play types not listed fall to default and leave the previous, next,
                    // startover, replay-dot and rating views unchanged.
                    switch (playType) {
                        case TIMESHIFT: {
                            View previousButton = (ImageButton) view._$_findCachedViewById(R.id.btnPrevious);
                            previousButton.setVisibility(View.GONE);
                            View nextButton = (ImageButton) view._$_findCachedViewById(R.id.btnNext);
                            nextButton.setVisibility(View.GONE);
                            View startoverButton = (ImageButton) view._$_findCachedViewById(R.id.btnStartover);
                            startoverButton.setVisibility(View.GONE);
                            View replayDot = (ImageView) view._$_findCachedViewById(R.id.imgReplayTvDot);
                            replayDot.setVisibility(View.GONE);
                            View ratingImage = (ImageView) view._$_findCachedViewById(R.id.imgRatingCurrentPlayable);
                            ratingImage.setVisibility(View.GONE);
                            break;
                        }
                        // Live playback hides previous and next. Startover and the replay dot
                        // appear only when the current playable is available for catch-up, and the
                        // rating is always shown.
                        case LIVE: {
                            View previousButton = (ImageButton) view._$_findCachedViewById(R.id.btnPrevious);
                            previousButton.setVisibility(View.GONE);
                            View nextButton = (ImageButton) view._$_findCachedViewById(R.id.btnNext);
                            nextButton.setVisibility(View.GONE);
                            View startoverButton = (ImageButton) view._$_findCachedViewById(R.id.btnStartover);
                            Playable startoverPlayable = view.getCurrentPlayable();
                            startoverButton.setVisibility(startoverPlayable != null
                                    && startoverPlayable.getAvailableForCatchup() ? View.VISIBLE : View.GONE);
                            View replayDot = (ImageView) view._$_findCachedViewById(R.id.imgReplayTvDot);
                            Playable replayPlayable = view.getCurrentPlayable();
                            replayDot.setVisibility(replayPlayable != null
                                    && replayPlayable.getAvailableForCatchup() ? View.VISIBLE : View.GONE);
                            View ratingImage = (ImageView) view._$_findCachedViewById(R.id.imgRatingCurrentPlayable);
                            ratingImage.setVisibility(View.VISIBLE);
                            break;
                        }
                        // These types show previous only when a previous playable exists, and next
                        // only when a next playable exists and is not a scheduled program;
                        // startover is hidden.
                        case CATCHUP:
                        case TRAILER:
                        case VOD:
                        case STARTOVER: {
                            View previousButton = (ImageButton) view._$_findCachedViewById(R.id.btnPrevious);
                            previousButton.setVisibility(view.getPrevPlayable() != null ? View.VISIBLE : View.GONE);
                            View nextButton = (ImageButton) view._$_findCachedViewById(R.id.btnNext);
                            nextButton.setVisibility(view.getNextPlayable() != null
                                    && !view.getIsScheduledProgram(view.getNextPlayable()) ? View.VISIBLE : View.GONE);
                            View startoverButton = (ImageButton) view._$_findCachedViewById(R.id.btnStartover);
                            startoverButton.setVisibility(View.GONE);
                            View replayDot = (ImageView) view._$_findCachedViewById(R.id.imgReplayTvDot);
                            Playable replayPlayable = view.getCurrentPlayable();
                            replayDot.setVisibility(replayPlayable != null
                                    && replayPlayable.getAvailableForCatchup() ? View.VISIBLE : View.GONE);
                            Playable episodePlayable = view.getCurrentPlayable();
                            boolean isSeriesItem;
                            // Episodes and series hide the rating image. A null playable gives a
                            // null type, which matches neither, so the rating is shown. Example: a
                            // non-episode, non-series item keeps the rating visible, while an
                            // EPISODE hides it.
                            if ((episodePlayable != null ? episodePlayable.getType() : null) != ItemType.EPISODE) {
                                Playable seriesPlayable = view.getCurrentPlayable();
                                isSeriesItem = (seriesPlayable != null ? seriesPlayable.getType() : null) == ItemType.SERIES;
                            } else {
                                isSeriesItem = true;
                            }
                            View ratingImage = (ImageView) view._$_findCachedViewById(R.id.imgRatingCurrentPlayable);
                            ratingImage.setVisibility(isSeriesItem ? View.GONE : View.VISIBLE);
                            break;
                        }
                        default:
                            break;
                    }
                }

                return;
        }

        // Reached for every mode other than 0, where the value is the new current playable.
        Playable playable = (Playable) newValue;
        Playable previousPlayable = (Playable) oldValue;
        CurrentPlayableInfoView view = this.infoView;
        KProperty[] delegatedProperties = CurrentPlayableInfoView.$$delegatedProperties;
        // Season neighbours are refreshed even when the new playable is null.
        view.updateSeasonNeighbours();
        // Without a filtered title, the name text keeps whatever it showed before.
        if (playable != null && playable.getFilteredTitle() != null) {
            TextView titleView = (TextView) this.infoView._$_findCachedViewById(R.id.txtNameCurrentPlayable);
            titleView.setText((CharSequence) playable.getFilteredTitle());
        }

    }

}
