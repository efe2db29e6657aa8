/*
 * Refreshes the player overlay whenever a playable is emitted, optionally restarting playback
 * first. With refresh set, it runs the parental check and playContent. It then reports the play
 * start and rewrites the overlay: the next-programme title, channel logo, catch-up and timeshift
 * buttons, rating icon, time bars and the live or premiere badge. It reads controlsBinding,
 * channelList and currentChannelIndex from the shared BasePlayerFragment, so the binding must
 * exist when a value arrives.
 */
package player.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.PlayerOverlayBinding;
import app.ui.util.AndroidUtilsKt;

import collections.ChannelUtils;
import views.ViewUtils;

import dt.ote.poc.data.entity.middleware.metadata.ChannelWithEpg;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.MultipleStringsTextView;
import dt.ote.poc.presentation.view.PlayableTimeBar;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;
import java.util.Objects;

public final class PlayableInfoObserver<T> implements Observer {
    /**
     * The next-programme title is taken from this playable's channel extensions.
     */
    public final Playable currentPlayable;
    public final BasePlayerFragment fragment;
    public final PlayType playType;
    public final boolean refresh;

    @Override
    public void onChanged(Object playable) {
        Playable it = (Playable) playable;
        // The parental check and the playback restart run only when refresh is set, and the check
        // always runs before playContent. Otherwise only the overlay changes.
        if (this.refresh) {
            BasePlayerFragment basePlayerFragment = this.fragment;
            basePlayerFragment.checkParentalRestriction(it);
            this.fragment.playContent(it, this.playType);
        }
        // This gets currentPlayable, which was captured at construction, and not the emitted
        // value.
        this.fragment.onPlayStarted(this.currentPlayable, this.playType);
        ChannelWithEpg channelExtensions = this.currentPlayable.getChannelExtensions();
        // A playable without channel extensions or without a next programme gives null here, and
        // the no-info string is shown instead.
        Playable nextEpgItem = channelExtensions != null ? channelExtensions.getNextEpgItem() : null;
        BasePlayerFragment basePlayerFragment2 = this.fragment;
        PlayerOverlayBinding playerOverlayBinding = basePlayerFragment2.controlsBinding;
        // The overlay binding must be set. A missing binding throws NullPointerException after
        // playback handling but before any overlay view changes.
        if (playerOverlayBinding == null) {
            throw new NullPointerException();
        }
        BasePlayerFragment basePlayerFragment3 = this.fragment;
        basePlayerFragment3.updateChannelLogo(it);
        MultipleStringsTextView multipleStringsTextView = playerOverlayBinding.metadataText;
        String filteredTitle = nextEpgItem != null ? nextEpgItem.getFilteredTitle() : null;
        if (filteredTitle == null) {
            // Fallback text, for example for a channel whose next EPG item is absent or has a null
            // filtered title.
            filteredTitle = this.fragment.getString(R.string.pl_no_info_available);
        }
        // Clearing before adding keeps exactly one string in the view.
        multipleStringsTextView.clear();
        multipleStringsTextView.add(filteredTitle);
        View view = playerOverlayBinding.badgeImage;
        // The catch-up badge needs all three: a non-null playable, catch-up availability and
        // fullscreen allowed. Otherwise it is GONE and takes no space.
        view.setVisibility(it != null && it.getAvailableForCatchup() && this.fragment.isFullscreenAllowed() ? View.VISIBLE : View.GONE);
        ImageButton imageButton = playerOverlayBinding.rewindButton;
        if (imageButton != null) {
            // Rewind shows only when fullscreen is allowed and playback is not timeshift. A layout
            // without this button skips the step.
            ViewUtils.setVisibleIf(imageButton, this.fragment.isFullscreenAllowed() && this.fragment.getCurrentPlayType() != PlayType.TIMESHIFT);
        }
        List<Playable> list = this.fragment.channelList;
        // With no channel list, channelAtIndex is null. isCurrentChannel then holds only when the
        // index is -1 or the current playable is also null.
        Playable channelAtIndex = list != null ? ChannelUtils.getChannelAt(list, this.fragment.currentChannelIndex) : null;
        // Without a selected channel index every playable counts as the current channel
        boolean isCurrentChannel = this.fragment.currentChannelIndex == -1
                || Objects.equals(channelAtIndex, this.fragment.getCurrentPlayable());
        // showBadge starts true. Only the badge branches below clear it, and it is read once per call.
        boolean showBadge = true;
        MaterialButton materialButton = playerOverlayBinding.primaryButton;
        if (materialButton != null) {
            // The primary button needs catch-up availability, the current channel and fullscreen.
            ViewUtils.setVisibleIf(materialButton, it != null && it.getAvailableForCatchup() && isCurrentChannel && this.fragment.isFullscreenAllowed());
        }
        MaterialButton materialButton2 = playerOverlayBinding.secondaryButton;
        if (materialButton2 != null) {
            Playable channel;
            Integer timeshiftHours;
            int intValue;
            // Timeshift hours come from the playable's channel, and any null on the way counts as
            // 0. For example, null hours gives 0 and hides the button, while 2 shows it if the
            // other conditions hold.
            if (it != null && (channel = it.getChannel()) != null
                    && (timeshiftHours = channel.getTimeshiftHours()) != null) {
                intValue = timeshiftHours.intValue();
            } else {
                intValue = 0;
            }
            ViewUtils.setVisibleIf(materialButton2, intValue >= 1 && isCurrentChannel && this.fragment.isFullscreenAllowed());
        }
        // A null playable sets resource 0, which leaves the rating icon empty.
        playerOverlayBinding.iconImage.setImageResource(it != null ? it.getRatingIcon() : 0);
        if (it != null) {
            View view2 = playerOverlayBinding.gradient;
            // The gradient view is updated only when it is a PlayableTimeBar. The activity's time
            // bar, when present, gets the same playable and play type.
            if ((view2 instanceof PlayableTimeBar ? view2 : null) != null) {
                ((PlayableTimeBar) view2).setPlayable(it, this.fragment.getCurrentPlayType());
            }
            PlayableTimeBar activityTimeBar = this.fragment.getActivityTimeBar();
            if (activityTimeBar != null) {
                activityTimeBar.setPlayable(it, this.fragment.getCurrentPlayType());
            }
        }
        // A live event takes precedence over a premiere. Each branch sets text, tint and text
        // colour before deciding visibility.
        if (it != null && it.isLiveEvent()) {
            playerOverlayBinding.descriptionText.setText(R.string.gen_live_now);
            TextView textView = playerOverlayBinding.descriptionText;
            textView.setBackgroundTintList(AndroidUtilsKt.getColorStateList(this.fragment.requireContext(), R.color.live_now_badge_green));
            TextView textView2 = playerOverlayBinding.descriptionText;
            textView2.setTextColor(AndroidUtilsKt.getColorInt(this.fragment.requireContext(), R.color.white));
            View view3 = playerOverlayBinding.descriptionText;
            // For example, a live event during timeshift gets the green style but stays GONE.
            if (!this.fragment.isFullscreenAllowed() || this.fragment.getCurrentPlayType() == PlayType.TIMESHIFT) {
                showBadge = false;
            }
            view3.setVisibility(showBadge ? View.VISIBLE : View.GONE);
        } else if (it != null && it.isPremiere()) {
            playerOverlayBinding.descriptionText.setText(R.string.tv_premiere);
            TextView textView3 = playerOverlayBinding.descriptionText;
            textView3.setBackgroundTintList(AndroidUtilsKt.getColorStateList(this.fragment.requireContext(), R.color.white));
            TextView textView4 = playerOverlayBinding.descriptionText;
            textView4.setTextColor(AndroidUtilsKt.getColorInt(this.fragment.requireContext(), R.color.black));
            View view4 = playerOverlayBinding.descriptionText;
            if (!this.fragment.isFullscreenAllowed() || this.fragment.getCurrentPlayType() == PlayType.TIMESHIFT) {
                showBadge = false;
            }
            view4.setVisibility(showBadge ? View.VISIBLE : View.GONE);
        } else {
            // A null playable, or one that is neither live nor a premiere, hides the badge without
            // resetting its text or colours.
            View view5 = playerOverlayBinding.descriptionText;
            view5.setVisibility(View.GONE);
        }
    }

    /**
     * Captures the playable used for the next-programme lookup and the play-start report, together
     * with the fragment, the refresh flag and the play type.
     */
    public PlayableInfoObserver(Playable playable, BasePlayerFragment basePlayerFragment, boolean refresh, Playable playable1, boolean z2, PlayType playType) {
        this.currentPlayable = playable;
        this.fragment = basePlayerFragment;
        this.refresh = refresh;
        this.playType = playType;
    }
}
