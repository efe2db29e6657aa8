/*
 * Turns flings and single taps recognised for a SwipeTouchListener into player changes. On phones
 * a fling switches the owner's recorded status between MINI and WINDOW. A tap either enlarges a
 * mini player or shows and hides the playback controls of the activity's player fragment. Both
 * callbacks cast the owner's host to MainActivity, so the host must be one or a ClassCastException
 * is thrown.
 */
package player.gesture;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import logging.Logger2;
import app.ui.binding.PlaybackScreenBinding;
import app.ui.util.AndroidUtilsKt;
import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.view.landing.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import player.ui.BasePlayerFragment;

public final class FlingTapListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Gives both callbacks the activity, the recorded player status and the host.
     */
    public final SwipeTouchListener owner;

    public FlingTapListener(SwipeTouchListener container) {
        this.owner = container;
    }

    @Override
    public boolean onFling(@NotNull MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        // Flings toggle the player only on phones. On tablets, or for a null or other status, the
        // method returns false, so the fling counts as not handled.
        if (!AndroidUtilsKt.isTablet(owner.activity)) {
            PlayerStatus it = owner.playerStatus;
            if (it != null) {
                switch (it) {
                    case MINI:
                        ((MainActivity) owner.host).updatePlayerStatus(PlayerStatus.WINDOW);
                        return true;
                    case WINDOW:
                        ((MainActivity) owner.host).updatePlayerStatus(PlayerStatus.MINI);

                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e1) {
        if (Logger2.treeCount() > 0) {
            Logger2.log(null, "Click Event");
        }

        MainActivity activity = (MainActivity) owner.host;
        PlayerFragmentMobile playerFragment = (PlayerFragmentMobile) activity.playerFragment;
        // A missing fragment compares as null, not as MINI. The else branch then also does
        // nothing, because it checks for null again.
        if ((playerFragment != null ? playerFragment.getPlayerStatus() : null) == PlayerStatus.MINI) {
            if (AndroidUtilsKt.isTablet(activity)) {
                activity.expandPlayer();
            } else {
                activity.updatePlayerStatus(PlayerStatus.WINDOW);
            }
        } else {
            BasePlayerFragment fragment = activity.playerFragment;
            if (fragment != null) {
                PlaybackScreenBinding rootBinding = fragment.rootBinding;
                // The fragment's binding must exist here; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(rootBinding);
                PlayerView playerView_ = rootBinding.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView_, "fragmentBinding.playerView");
                boolean controllerVisible = playerView_.isControllerVisible();
                // Hide the controls when they are showing, otherwise show them
                if (controllerVisible) {
                    fragment.hideControls();
                } else {
                    PlaybackScreenBinding currentBinding = fragment.rootBinding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.playerView.showController();
                }
            }
        }

        // Every single tap is reported as handled, even when no fragment exists.
        return true;
    }
}
