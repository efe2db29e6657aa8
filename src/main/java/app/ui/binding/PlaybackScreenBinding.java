/*
 * Holds the views of a playback screen, filled in one of two ways. The constructor takes every
 * view by position, while bind fills only the player view and the non-final fields from a root
 * view. After bind, every final field except playerView is null, so code using a bound instance
 * must treat those fields as absent.
 */
package app.ui.binding;

import gr.dorvovik.cosmotetv.android.R;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.grabner.circleprogress.CircleProgressView;

import dt.ote.poc.presentation.player.exoplayer.MyPlayerView;
import dt.ote.poc.presentation.view.MultipleStringsTextView;

public final class PlaybackScreenBinding {
    public final ImageButton btnBack;
    public final View btnInfo;
    public final ImageView castIcon;
    public final ViewStub empty;
    public final ConstraintLayout errorRootView;
    public final FrameLayout flLoading;
    public final FrameLayout flMainOverlay;
    public final ViewSwitcher flPlaybackErrorParent;
    public final ImageView fullscreenIcon;
    public final ViewStub imgCast;
    public final ImageView imgFullscreen;
    public final CircleProgressView loadingView;
    public final TextView playbackErrorView;
    public final MyPlayerView playerView;
    public final TextView positionTv;
    public final TextView positionWrapperTv;
    public final TextView purposeTv;
    public final MultipleStringsTextView seasonTv;
    public final TextView td;
    public final View tvBottomControls;
    
    /**
     * Arguments are matched by position, and the order differs from the field order: flMainOverlay
     * comes before flLoading, imgFullscreen before imgCast, and playbackErrorView before
     * positionTv. Any call must follow the parameter list, not the field list.
     */
    public PlaybackScreenBinding(CoordinatorLayout rootView, ImageButton btnBack, View btnInfo, ImageView castIcon, ViewStub empty, ConstraintLayout errorRootView, FrameLayout btnToggleFullscreen, FrameLayout flMainOverlay, FrameLayout flLoading, ViewSwitcher flPlaybackErrorParent, ImageView fullscreenIcon, ImageView imgFullscreen, ViewStub imgCast, CircleProgressView loadingView, MyPlayerView playerView, TextView playbackErrorView, TextView purposeTv, TextView positionTv, TextView positionWrapperTv, MultipleStringsTextView seasonTv, TextView td, View tvBottomControls) {
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.castIcon = castIcon;
        this.empty = empty;
        this.errorRootView = errorRootView;
        this.flLoading = flLoading;
        this.flMainOverlay = flMainOverlay;
        this.flPlaybackErrorParent = flPlaybackErrorParent;
        this.fullscreenIcon = fullscreenIcon;
        this.imgCast = imgCast;
        this.imgFullscreen = imgFullscreen;
        this.loadingView = loadingView;
        this.playbackErrorView = playbackErrorView;
        this.playerView = playerView;
        this.positionTv = positionTv;
        this.positionWrapperTv = positionWrapperTv;
        this.purposeTv = purposeTv;
        this.seasonTv = seasonTv;
        this.td = td;
        this.tvBottomControls = tvBottomControls;
    }

    // Views of the player layout (R.layout.fragment_player_new) that the player screen reads.
    public ImageView imgMetadata;
    /**
     * These fields are not final because bind assigns them after construction.
     */
    public ConstraintLayout clPlayer;
    public TextView txtDebug;
    public ViewStub llDiagnosticsChartsStub;
    public TextView txtFingerprint;
    public ConstraintLayout rootLayout;

    /** Binds the player layout: the views the player screen reads, looked up by id. */
    public static PlaybackScreenBinding bind(View root) {
        // playerView is the fifteenth parameter, and every other argument is null, so fields such
        // as btnBack and loadingView stay null after bind.
        PlaybackScreenBinding binding = new PlaybackScreenBinding(null, null, null, null, null, null, null, null, null, null, null, null, null, null, root.findViewById(R.id.playerView), null, null, null, null, null, null, null);
        // findViewById returns null for an id the root does not contain, so each of these fields
        // may be null. Its generic result is cast to the field's type, so a view of another class
        // under that id throws ClassCastException.
        binding.imgMetadata = root.findViewById(R.id.imgMetadata);
        binding.clPlayer = root.findViewById(R.id.clPlayer);
        binding.txtDebug = root.findViewById(R.id.txtDebug);
        binding.llDiagnosticsChartsStub = root.findViewById(R.id.llDiagnosticsChartsStub);
        binding.txtFingerprint = root.findViewById(R.id.txtFingerprint);
        // rootLayout is looked up with the same id as clPlayer, so both fields hold the same view,
        // or both are null.
        binding.rootLayout = root.findViewById(R.id.clPlayer);
        return binding;
    }
}
