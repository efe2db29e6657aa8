/*
 * Drags the player vertically and, on release, decides whether it settles as WINDOW or MINI or is
 * passed to the host's swipe handling. Events pass through the scale and gesture detectors first.
 * Down stores the finger and view offset. Move turns the view's projected top into a fraction of
 * the screen height and streams it to onVerticalSwipe. Up classifies the whole gesture from the
 * down point. Every callback casts the host to MainActivity, so the host must be one.
 */
package player.gesture;

import player.ui.BasePlayerFragment.PlayerHost;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import logging.Logger2;
import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.view.landing.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PlayerDragListener extends SwipeTouchListener {

    public PlayerDragListener(@NotNull Activity activity, @NotNull PlayerHost visibilityHandler) {
        super(activity, visibilityHandler);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(@NotNull View view, @NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        final int index = event.getActionIndex();
        final int action = event.getActionMasked();
        event.getPointerId(index);
        if (Logger2.treeCount() > 0) {
            Logger2.log(null, "Action: " + action);
        }

        scaleDetector.onTouchEvent(event);
        // A tap or fling recognised while the recorded status is MINI is returned as unconsumed.
        // In any other state the event continues into drag handling.
        if (gestureDetector.onTouchEvent(event) && playerStatus == PlayerStatus.MINI) {
            return false;
        } else {
            if (!touchEnabled) {
                return true;
            } else {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        offsetX = view.getX() - this.downX;
                        offsetY = view.getY() - this.downY;
                        break;
                    case MotionEvent.ACTION_UP: {
                        Logger2.logMessage("Up Percent " + percentVertical);
                        SwipeDirection direction = detectDirection(downX, downY, event.getRawX(), event.getRawY());
                        if (direction instanceof SwipeUpDirection) {
                            // An upward release whose fraction is under 0.9 opens the window; at
                            // 0.9 or lower on screen it goes to onSwipeReleased instead.
                            if (percentVertical < 0.9) {
                                ((MainActivity) host).updatePlayerStatus(PlayerStatus.WINDOW);
                            } else {
                                ((MainActivity) host).onSwipeReleased(direction);
                            }
                        } else {
                            if (direction instanceof SwipeDownDirection) {
                                // A downward release ending near the top, under 0.1, goes to
                                // onSwipeReleased; anywhere lower it collapses the player to MINI.
                                if (percentVertical < 0.1) {
                                    ((MainActivity) host).onSwipeReleased(direction);
                                } else {
                                    ((MainActivity) host).updatePlayerStatus(PlayerStatus.MINI);
                                }
                            } else {
                                // Horizontal and negligible releases are all left to the host's
                                // release handling. This branch covers every remaining direction.
                                if ((direction instanceof NoSwipeDirection) || (direction instanceof SwipeLeftDirection) || (direction instanceof SwipeRightDirection)) {
                                    ((MainActivity) host).onSwipeReleased(direction);
                                }
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {

                        // Example: a view top at 200 and a finger down at 250 give offsetY -50. At
                        // raw y 1250 on a 2000 px screen the fraction is (1250 - 50) / 2000 = 0.6.
                        percentVertical = (event.getRawY() + offsetY) / screenHeight;
                        if (Logger2.treeCount() > 0) {
                            final StringBuilder builder = new StringBuilder();
                            builder.append("Percent vertical: ");
                            builder.append(percentVertical);
                            Logger2.log(null, builder.toString());
                        }
                        SwipeDirection direction = detectDirection(downX, downY, event.getRawX(), event.getRawY());
                        // Every vertical or negligible move streams the fraction to the host;
                        // horizontal moves leave the player where it is.
                        if (direction instanceof SwipeDownDirection || direction instanceof NoSwipeDirection) {
                            ((MainActivity) host).onVerticalSwipe(percentVertical);
                        } else {
                            if (direction instanceof SwipeUpDirection) {
                                ((MainActivity) host).onVerticalSwipe(percentVertical);
                            }
                        }
                        break;
                    }
                }
                // Every event that reaches the switch is reported as consumed.
                return true;
            }
        }
    }
}
