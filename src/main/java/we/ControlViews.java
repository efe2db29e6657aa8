/*
 * Looks up the player screen's control views once, by id, under a given root view and keeps each
 * in a public final field, so callers reach them without repeated findViewById calls. Callers go
 * through bind, which runs the private constructor. Nothing is cached between calls, so each bind
 * builds a fresh holder with fresh lookups.
 */
package we;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dt.ote.poc.presentation.player.exoplayer.MyPlayerView;
import gr.dorvovik.cosmotetv.android.R;

/**
 * The player screen's control views (R.layout.fragment_player_new), bound by id.
 */
public final class ControlViews {
    /**
     * The view passed to bind; every other field was found under it.
     */
    public final View root;
    public final View overlayView;
    public final View miniControls;
    /**
     * Typed fields such as this one rely on the generic findViewById cast, so a view of another
     * class under that id makes bind throw ClassCastException instead of storing it.
     */
    public final MyPlayerView playerView;
    public final ConstraintLayout playerContainer;
    public final TextView closingInText;
    public final View closingInButton;
    public final TextView nextUpText;
    public final View nextUpProgress;
    public final View centerLayer;
    public final View overlayLayer;
    public final View topLayer;
    public final View titleLayer;
    public final View seekLayer;
    public final View bottomLayer;
    public final View bottomSheet;
    public final View msgControlError;
    public final View btnControlFullscreen;
    public final View progressBufferingOverlay;
    public final TextView txtPlayerProviderMsg;
    public final TextView lblEndTime;
    public final View lblVideoTitle;
    public final View lblChannelName;
    public final View imgPlayerChannelLogo;
    public final View icPlayerLiveTag;
    public final View seekBar;
    public final View lblTimeSeparator;
    public final View lblCurrentTime;
    public final View btnControlLockOrientation;
    public final ConstraintLayout containerLeft;
    public final ImageView channelLogo;
    public final View tabs;
    public final View exit;
    public final View streamOptionsView;
    public final View onlineControlsView;
    public final View nextButton;
    public final View previousButton;
    public final View overlayText;
    public final View tvCastIndicator;

    /**
     * All lookups happen here, in declaration order, at bind time. Because the fields are final,
     * views added or replaced under root later are never seen by this holder.
     */
    private ControlViews(View root) {
        this.root = root;
        // findViewById searches root and its descendants and gives null when no view has the id,
        // so any control the inflated layout lacks is stored as null; a caller that can't be sure
        // of the layout has to check before use.
        this.overlayView = root.findViewById(R.id.overlayView);
        this.miniControls = root.findViewById(R.id.miniControls);
        this.playerView = root.findViewById(R.id.playerView);
        // The field name differs from its id: the container is the view with id clPlayer.
        this.playerContainer = root.findViewById(R.id.clPlayer);
        this.closingInText = root.findViewById(R.id.closingInText);
        this.closingInButton = root.findViewById(R.id.closingInButton);
        this.nextUpText = root.findViewById(R.id.nextUpText);
        this.nextUpProgress = root.findViewById(R.id.nextUpProgress);
        this.centerLayer = root.findViewById(R.id.centerLayer);
        this.overlayLayer = root.findViewById(R.id.overlayLayer);
        this.topLayer = root.findViewById(R.id.topLayer);
        this.titleLayer = root.findViewById(R.id.titleLayer);
        this.seekLayer = root.findViewById(R.id.seekLayer);
        this.bottomLayer = root.findViewById(R.id.bottomLayer);
        this.bottomSheet = root.findViewById(R.id.bottomSheet);
        this.msgControlError = root.findViewById(R.id.msgControlError);
        this.btnControlFullscreen = root.findViewById(R.id.btnControlFullscreen);
        this.progressBufferingOverlay = root.findViewById(R.id.progressBufferingOverlay);
        this.txtPlayerProviderMsg = root.findViewById(R.id.txtPlayerProviderMsg);
        this.lblEndTime = root.findViewById(R.id.lblEndTime);
        this.lblVideoTitle = root.findViewById(R.id.lblVideoTitle);
        this.lblChannelName = root.findViewById(R.id.lblChannelName);
        this.imgPlayerChannelLogo = root.findViewById(R.id.imgPlayerChannelLogo);
        this.icPlayerLiveTag = root.findViewById(R.id.icPlayerLiveTag);
        this.seekBar = root.findViewById(R.id.seekBar);
        this.lblTimeSeparator = root.findViewById(R.id.lblTimeSeparator);
        this.lblCurrentTime = root.findViewById(R.id.lblCurrentTime);
        this.btnControlLockOrientation = root.findViewById(R.id.btnControlLockOrientation);
        this.containerLeft = root.findViewById(R.id.containerLeft);
        this.channelLogo = root.findViewById(R.id.channelLogo);
        this.tabs = root.findViewById(R.id.tabs);
        this.exit = root.findViewById(R.id.exit);
        this.streamOptionsView = root.findViewById(R.id.streamOptionsView);
        this.onlineControlsView = root.findViewById(R.id.onlineControlsView);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.previousButton = root.findViewById(R.id.previousButton);
        this.overlayText = root.findViewById(R.id.overlayText);
        this.tvCastIndicator = root.findViewById(R.id.tvCastIndicator);
    }

    /**
     * The only way to build one. Root must be non-null, since the first lookup calls a method on
     * it.
     */
    public static ControlViews bind(View root) {
        return new ControlViews(root);
    }
}
