package player.gesture;

import player.ui.BasePlayerFragment.PlayerHost;
import android.app.Activity;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;

import dt.ote.poc.presentation.player.PlayerStatus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import player.ui.PlayerPinchZoomListener;

/**
 * Shared touch state for player listeners: down point, view offsets, screen percents and position
 * limits. Subclasses supply onTouch.
 */
public abstract class SwipeTouchListener implements View.OnTouchListener {

    @NotNull
    public final Activity activity;

    /**
     * Position of the view the point at which the user first puts their finger down to swipe it
     */
    public float offsetX;
    public float offsetY;

    /**
     * Percentage of the screen the view is currently set to based on the swipe
     */
    public float percentVertical;
    public float percentHorizontal;

    public float minPosition;
    public float restPosition;
    public float maxPosition;

    /**
     * The state the player is for the current swipe
     */
    public PlayerStatus playerStatus;

    public float snapThreshold;
    public GestureDetector gestureDetector;

    /**
     * The height of the screen the app is being used on
     */
    public final int screenHeight;

    /**
     * The width of the screen the app is being used on
     */
    public final int screenWidth;

    @NotNull
    public PlayerHost host;

    @NotNull
    public final ScaleGestureDetector scaleDetector;

    @NotNull
    public SwipeLeftDirection leftDirection;

    @NotNull
    public SwipeRightDirection rightDirection;

    @NotNull
    public SwipeUpDirection upDirection;

    @NotNull
    public SwipeDownDirection downDirection;

    @NotNull
    public NoSwipeDirection noDirection;

    /**
     * If touch events should be enabled
     */
    public boolean touchEnabled;
    public float downX;
    public float downY;

    public SwipeTouchListener(@NotNull Activity activity, @NotNull PlayerHost visibilityHandler) {
        this.activity = activity;
        host = visibilityHandler;
        // Defaults that subclasses may override. restPosition stays 0 unless a subclass sets it.
        snapThreshold = 0.869f;
        maxPosition = 1.0f;
        minPosition = 0.375f;
        Intrinsics.checkNotNullExpressionValue(VelocityTracker.obtain(), "VelocityTracker.obtain()");
        Resources systemResources = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(systemResources, "Resources.getSystem()");
        // Screen size is read once into final fields and is not refreshed later, for example after
        // rotation.
        screenHeight = systemResources.getDisplayMetrics().heightPixels;
        Resources systemResources2 = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(systemResources2, "Resources.getSystem()");
        screenWidth = systemResources2.getDisplayMetrics().widthPixels;
        // Flings and taps go to FlingTapListener, and pinches go to PlayerPinchZoomListener with
        // the host.
        gestureDetector = new GestureDetector(this.activity, new FlingTapListener(this));
        scaleDetector = new ScaleGestureDetector(activity, new PlayerPinchZoomListener(host));
        // One instance per direction; callers compare results by type with instanceof.
        leftDirection = new SwipeLeftDirection();
        rightDirection = new SwipeRightDirection();
        upDirection = new SwipeUpDirection();
        downDirection = new SwipeDownDirection();
        noDirection = new NoSwipeDirection();
        touchEnabled = true;
    }

    /**
     * Classifies the move from the down point to the given point; the larger axis wins,
     * and a vertical move of at most one pixel counts as no swipe.
     */
    @NotNull
    public final SwipeDirection detectDirection(float downX, float downY, float upX, float upY) {
        float offsetX = upX - downX;
        float offsetY = upY - downY;
        // Ties go to the vertical axis, and horizontal has no threshold. Down (100,200), up
        // (160,230) gives right. Up (101,201) gives none, because |dx|=1 is not greater than
        // |dy|=1, and |dy| is not greater than 1.
        return Math.abs(offsetX) > Math.abs(offsetY) ? offsetX > 0 ? this.rightDirection : this.leftDirection : Math.abs(offsetY) > 1 ? offsetY > 0 ? this.downDirection : this.upDirection : this.noDirection;
    }

}
