/*
 * Holds the views of a player overlay, filled in one of two ways. The constructor takes a long
 * positional list whose parameter names mostly differ from the fields they fill. bind instead
 * fills only the non-final fields by id from a root view. Because bind passes null for every
 * constructor argument, a bound instance has all its final fields null, and only the id-looked-up
 * views are usable. Code that reads this class must know which path built the instance.
 */
package app.ui.binding;

import gr.dorvovik.cosmotetv.android.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dt.ote.poc.presentation.view.AutoHideMediaRouteButton;
import dt.ote.poc.presentation.view.MultipleStringsTextView;
import dt.ote.poc.presentation.view.tv.promotionrows.views.GlideThumbnailSwitcher;

public final class PlayerOverlayBinding {
    /**
     * These final fields are set only by the constructor, so after bind each of them is null.
     */
    public final View backgroundView;
    public final ImageButton btnClose;
    /**
     * Filled from the btnRestartStart argument; btnFastForward below comes from btnMute.
     */
    public final ImageButton btnCompound;
    public final ImageButton btnFastForward;
    public final View btnDone;
    public final View btnMore;
    public final AutoHideMediaRouteButton btnPurpose;
    public final ImageButton btnQuality;
    /**
     * btnSubmit, btnSwap and btnWindow come from the btnCaptionsSelect, show_hed_item2 and
     * btnAudioTracksSelect arguments respectively.
     */
    public final MaterialButton btnSubmit;
    public final MaterialButton btnSwap;
    public final MaterialButton btnWindow;
    public final View contentBackgroundView;
    /**
     * contentView is filled from btnRouteChip, contentViewotSubtitle from listNext and
     * contentViewotTitle from videoView.
     */
    public final ConstraintLayout contentView;
    public final TextView contentViewotSubtitle;
    public final TextView contentViewotTitle;
    public final TextView epNumTv;
    public final View flDim;
    /**
     * flFlow, flayoutTextAndContent, flAbove and flOverlay come from the parentScrollView, leftTv,
     * rightImg and mainHeader arguments, in that order.
     */
    public final FrameLayout flFlow;
    public final FrameLayout flayoutTextAndContent;
    public final FrameLayout flAbove;
    public final FrameLayout flOverlay;
    /**
     * imgPurpose, imgTitle, logoTvEp and logoTvGr come from the iconButtonSecondStroke,
     * txtEpisodeNum, txtEpisodeTitle and splitTextParts arguments.
     */
    public final ImageView imgPurpose;
    public final ImageView imgTitle;
    public final ImageView logoTvEp;
    public final ImageView logoTvGr;
    public final TextView txtTitle;
    /**
     * txtContentTitle, txtContentYear, txtContentDescription and txtVodStatusDescription come from
     * descriptionTv, episodeTime, rightArrowTxt and splitTextPartsProgress; epNumTv comes from
     * appCompatTextView.
     */
    public final MultipleStringsTextView txtContentTitle;
    public final TextView txtContentYear;
    public final MultipleStringsTextView txtContentDescription;
    public final TextView txtVodStatusDescription;
    /**
     * Filled from the epNumVisConst argument, the last parameter.
     */
    public final GlideThumbnailSwitcher vodDetailsLayoutCollection;
    
    /**
     * Parameters are matched only by position, and their names rarely match the fields they fill.
     * Reordering, adding or removing one must be mirrored in every caller, including the all-null
     * call in bind.
     */
    public PlayerOverlayBinding(CoordinatorLayout rootView, Barrier separatePauseButton, View backgroundView, View contentBgView, FrameLayout liveStatusLayout, ImageButton btnClose, View flDim, ImageButton btnRestartStart, ImageButton btnMute, AutoHideMediaRouteButton btnPurpose, TextView txtTitle, View btnMore, MaterialButton btnCaptionsSelect, ImageButton btnQuality, MaterialButton btnAudioTracksSelect, MaterialButton show_hed_item2, CoordinatorLayout tvPlaybackWrapper, ImageButton subsizeControl, ImageButton btnCast, View btnDone, FrameLayout parentScrollView, FrameLayout rightImg, FrameLayout leftTv, FrameLayout mainHeader, Flow txt, Flow flowDescription, Flow flowButtons, Guideline ctalaout, ImageView iconButtonSecondStroke, ImageView containerDetailsText, ImageView leftImgWrapper, ImageView movementMiddleImgClx, ImageView linearLayoutMainBottomContainer, ImageView txtEpisodeNum, MaterialCardView txtTitleEp, ImageView txtEpisodeDescription, ImageView txtEpisodeTitle, ImageView splitTextParts, HorizontalGridView contentViewotMain, ProgressBar btnTest, ConstraintLayout btnRouteChip, TextView btnStart, TextView episodeDate, TextView videoView, TextView listNext, MultipleStringsTextView descriptionTv, TextView appCompatTextView, TextView txtSelectMaxHRotation, MultipleStringsTextView rightArrowTxt, TextView splitTextPartsProgress, TextView episodeDuration, TextView episodeTime, GlideThumbnailSwitcher epNumVisConst) {
        this.backgroundView = backgroundView;
        // contentBgView is the fourth parameter, after backgroundView, even though it lands in
        // contentBackgroundView.
        this.contentBackgroundView = contentBgView;
        this.btnClose = btnClose;
        this.flDim = flDim;
        this.btnCompound = btnRestartStart;
        this.btnFastForward = btnMute;
        this.btnPurpose = btnPurpose;
        this.txtTitle = txtTitle;
        this.btnMore = btnMore;
        this.btnSubmit = btnCaptionsSelect;
        this.btnQuality = btnQuality;
        this.btnWindow = btnAudioTracksSelect;
        this.btnSwap = show_hed_item2;
        this.btnDone = btnDone;
        this.flFlow = parentScrollView;
        this.flAbove = rightImg;
        this.flayoutTextAndContent = leftTv;
        this.flOverlay = mainHeader;
        this.imgPurpose = iconButtonSecondStroke;
        this.imgTitle = txtEpisodeNum;
        this.logoTvEp = txtEpisodeTitle;
        this.logoTvGr = splitTextParts;
        this.contentView = btnRouteChip;
        this.contentViewotTitle = videoView;
        this.contentViewotSubtitle = listNext;
        this.txtContentTitle = descriptionTv;
        this.epNumTv = appCompatTextView;
        this.txtContentDescription = rightArrowTxt;
        this.txtVodStatusDescription = splitTextPartsProgress;
        this.txtContentYear = episodeTime;
        this.vodDetailsLayoutCollection = epNumVisConst;
    }

    // Views of the player layout (R.layout.fragment_player_new) that the player screen reads.
    public TextView txtTimeshiftPosition;
    public TextView txtPositionDuration;
    public MultipleStringsTextView txtNextProgramName;
    public MultipleStringsTextView txtSeasonEpisodeName;
    public TextView txtCurrentProgramName;
    public View btnStartover;
    public View btnTuneToLive;
    public View btnTimeshift;
    public View imgReplayTvDot;
    public View btnFullscreen;
    public View txtLive;
    public ImageView imgRating;
    public View exoProgress;
    public View timeBar;
    public ImageView imgChannelLogo;
    public TextView titleText;
    public TextView ratingText;
    public View bottomBar;
    public View topBar;
    public View divider;
    public View scrim;
    /**
     * Typed as ViewGroup, so the view under playerControls must be a container for bind's
     * assignment to succeed.
     */
    public ViewGroup playerControls;
    public ConstraintLayout contentLayout;
    public View badgeImage;
    public TextView descriptionText;
    public View gradient;
    public ImageView iconImage;
    public View leftContainer;
    public MultipleStringsTextView metadataText;
    public MaterialButton primaryButton;
    public ImageButton rewindButton;
    public MaterialButton secondaryButton;
    public View topContainer;
    public TextView yearText;

    /** Binds the player layout: the views the player screen reads, looked up by id. */
    public static PlayerOverlayBinding bind(View root) {
        // No views are supplied to the constructor here; a bound instance depends only on the
        // non-final fields assigned below.
        PlayerOverlayBinding binding = new PlayerOverlayBinding(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // findViewById is generic, so each result is cast to its field's type when assigned. A
        // missing id gives null, while a view of another class under the id throws
        // ClassCastException.
        binding.txtTimeshiftPosition = root.findViewById(R.id.txtTimeshiftPosition);
        binding.txtPositionDuration = root.findViewById(R.id.txtPositionDuration);
        binding.txtNextProgramName = root.findViewById(R.id.txtNextProgramName);
        binding.txtSeasonEpisodeName = root.findViewById(R.id.txtSeasonEpisodeName);
        binding.txtCurrentProgramName = root.findViewById(R.id.txtCurrentProgramName);
        binding.btnStartover = root.findViewById(R.id.btnStartover);
        binding.btnTuneToLive = root.findViewById(R.id.btnTuneToLive);
        binding.btnTimeshift = root.findViewById(R.id.btnTimeshift);
        binding.imgReplayTvDot = root.findViewById(R.id.imgReplayTvDot);
        binding.btnFullscreen = root.findViewById(R.id.btnFullscreen);
        binding.txtLive = root.findViewById(R.id.txtLive);
        binding.imgRating = root.findViewById(R.id.imgRating);
        binding.exoProgress = root.findViewById(R.id.exoProgress);
        // timeBar reuses the exoProgress id, so both fields hold the same view, or both are null.
        binding.timeBar = root.findViewById(R.id.exoProgress);
        binding.imgChannelLogo = root.findViewById(R.id.imgChannelLogo);
        binding.titleText = root.findViewById(R.id.titleText);
        binding.ratingText = root.findViewById(R.id.ratingText);
        binding.bottomBar = root.findViewById(R.id.bottomBar);
        binding.topBar = root.findViewById(R.id.topBar);
        binding.divider = root.findViewById(R.id.divider);
        binding.scrim = root.findViewById(R.id.scrim);
        binding.playerControls = root.findViewById(R.id.playerControls);
        binding.contentLayout = root.findViewById(R.id.contentLayout);
        binding.badgeImage = root.findViewById(R.id.badgeImage);
        binding.descriptionText = root.findViewById(R.id.descriptionText);
        binding.gradient = root.findViewById(R.id.gradient);
        binding.iconImage = root.findViewById(R.id.iconImage);
        binding.leftContainer = root.findViewById(R.id.leftContainer);
        binding.metadataText = root.findViewById(R.id.metadataText);
        // The layout must hold MaterialButton views under primaryButton and secondaryButton, and
        // an ImageButton under rewindButton, or these assignments throw.
        binding.primaryButton = root.findViewById(R.id.primaryButton);
        binding.rewindButton = root.findViewById(R.id.rewindButton);
        binding.secondaryButton = root.findViewById(R.id.secondaryButton);
        binding.topContainer = root.findViewById(R.id.topContainer);
        binding.yearText = root.findViewById(R.id.yearText);
        // Each field keeps the view found at the time of the call; views added to the root later
        // are not picked up.
        return binding;
    }
}
