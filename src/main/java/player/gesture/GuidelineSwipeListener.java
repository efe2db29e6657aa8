/*
 * Drags the player sideways by moving the two ConstraintLayout guidelines that bound it, and
 * swipes it off screen once the drag leaves the follow range. Each event goes first to the scale
 * and gesture detectors. Down records the finger and view offset. Move turns the view's projected
 * x into a screen fraction and either repositions both guidelines or starts a 400 ms exit
 * transition. Up reports horizontal releases to the host. Binding, guideline params, constraint
 * set and the animation listener are all read from the host cast to MainActivity.
 */
package player.gesture;

import player.ui.BasePlayerFragment.PlayerHost;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.transition.Transition;
import androidx.transition.ChangeBounds;
import app.transition.SwipeAwayListener;
import androidx.transition.TransitionManager;
import app.ui.binding.MainActivityBinding;
import dt.ote.poc.presentation.view.landing.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GuidelineSwipeListener extends SwipeTouchListener {

    /**
     * With these values, when this instance is the activity's animation listener, the gap between
     * the guidelines is minPosition - restPosition = 0.95 - 0.62 = 0.33.
     */
    public GuidelineSwipeListener(@NotNull Activity activity, @NotNull PlayerHost visibilityHandler) {
        super(activity, visibilityHandler);
        this.snapThreshold = 0.62f;
        this.minPosition = 0.95f;
        this.restPosition = 0.62f;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(@NotNull View view, @NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        // The scale detector sees every event, so pinch zoom keeps working alongside the drag.
        scaleDetector.onTouchEvent(event);

        // The gesture detector also sees every event because it is the left operand. A consumed
        // tap or fling ends handling only while percentVertical is above 0.85.
        if (gestureDetector.onTouchEvent(event) && percentVertical > 0.85f) {
            return true;
        } else {

            // Once a swipe-away has turned touches off, every event is swallowed without moving
            // anything.
            if (!touchEnabled) {
                return true;
            } else {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used so that the reference point does not
                        // shift while the view moves under the finger.
                        downX = event.getRawX();
                        downY = event.getRawY();
                        // Offset from the finger to the view's left and top edges. Adding it to a
                        // later raw position gives where that edge would be.
                        offsetX = view.getX() - this.downX;
                        offsetY = view.getY() - this.downY;
                        break;
                    case MotionEvent.ACTION_UP: {
                        if (!touchEnabled) {
                            return false;
                        } else {
                            // Only horizontal releases are reported; vertical and negligible moves
                            // end with no effect.
                            SwipeDirection direction = detectDirection(downX, downY, event.getRawX(), event.getRawY());
                            if (direction instanceof SwipeLeftDirection || direction instanceof SwipeRightDirection) {

                                ((MainActivity) host).onSwipeReleased(direction);
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Example: a view at x 540 and a finger down at 600 give offsetX -60. At
                        // raw x 900 on a 1080 px screen the fraction is (900 - 60) / 1080 ≈ 0.78.
                        percentHorizontal = (event.getRawX() + offsetX) / screenWidth;

                        // Direction is measured from the down point, not from the previous move,
                        // so it flips if the finger comes back past where it started.
                        SwipeDirection direction = detectDirection(downX, downY, event.getRawX(), event.getRawY());
                        if (direction instanceof SwipeRightDirection || direction instanceof SwipeLeftDirection) {
                            MainActivity activity = (MainActivity) host;
                            final float percent = percentHorizontal;
                            Intrinsics.checkNotNullParameter(direction, "direction");
                            MainActivityBinding binding = activity.binding;
                            // A null binding, animation listener, guideline params or progress bar
                            // throws Kotlin's uninitialized-property error rather than skipping
                            // the move.
                            if (binding != null) {
                                SwipeTouchListener animationTouchListener = activity.animationTouchListener;
                                if (animationTouchListener != null) {
                                    // The gap is kept constant so the player keeps its width while
                                    // dragged; it is 0.33 with this class's constructor values.
                                    float targetGap = animationTouchListener.minPosition - animationTouchListener.restPosition;
                                    // Follow the finger while the player stays inside the screen
                                    if ((percent > 0.5) && ((percent + targetGap) < 1.05f)) {
                                        if (direction instanceof SwipeRightDirection) {
                                            ConstraintLayout.LayoutParams startParams = activity.paramsGlStart;
                                            if (startParams != null) {
                                                // A rightward drag places the start guideline
                                                // exactly at the finger's fraction.
                                                startParams.guidePercent = percent;
                                                ConstraintLayout.LayoutParams endParams = activity.paramsGlEnd;
                                                if (endParams != null) {
                                                    endParams.guidePercent = percent + targetGap;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("paramsGlEnd");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("paramsGlStart");
                                                throw null;
                                            }
                                        } else if (direction instanceof SwipeLeftDirection) {
                                            // A leftward drag clamps the start between -0.25 and
                                            // restPosition, so the player never sits right of its
                                            // resting place. Since percent is already above 0.5, a
                                            // percent of 0.7 with restPosition 0.62 gives 0.62.
                                            float newStart = Math.max(-0.25f, Math.min(animationTouchListener.restPosition, percent));
                                            float newEnd = newStart + targetGap;
                                            ConstraintLayout.LayoutParams startParams = activity.paramsGlStart;
                                            if (startParams != null) {
                                                startParams.guidePercent = newStart;
                                                ConstraintLayout.LayoutParams endParams = activity.paramsGlEnd;
                                                if (endParams != null) {
                                                    endParams.guidePercent = newEnd;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("paramsGlEnd");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("paramsGlStart");
                                                throw null;
                                            }
                                        }
                                        ConstraintLayout clMain = binding.clMain;
                                        Intrinsics.checkNotNullExpressionValue(clMain, "clMain");
                                        // The constraint set is refilled from the live layout on
                                        // each move, so only the two guideline percents change
                                        // when it is applied back.
                                        activity.constraintSet.clone(clMain);

                                        View startGuideline = binding.guidelineStart;
                                        Intrinsics.checkNotNullExpressionValue(startGuideline, "guidelineStart");
                                        int left_id = startGuideline.getId();
                                        ConstraintLayout.LayoutParams startParams = activity.paramsGlStart;
                                        if (startParams != null) {
                                            activity.constraintSet.setGuidelinePercent(left_id, startParams.guidePercent);

                                            View view_right = binding.guidelineEnd;
                                            Intrinsics.checkNotNullExpressionValue(view_right, "guidelineEnd");

                                            int right_id = view_right.getId();
                                            ConstraintLayout.LayoutParams endParams = activity.paramsGlEnd;
                                            if (endParams != null) {
                                                activity.constraintSet.setGuidelinePercent(right_id, endParams.guidePercent);

                                                // Applying without a transition makes the player
                                                // track the finger on this move.
                                                activity.constraintSet.applyTo(clMain);
                                                return true;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("paramsGlEnd");
                                            throw null;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("paramsGlStart");
                                            throw null;
                                        }
                                    }

                                    // Otherwise move the player off screen and stop handling touches
                                    animationTouchListener.touchEnabled = false;
                                    // Touches are turned off before the exit animation so that
                                    // further moves cannot reposition the player. Nothing in this
                                    // class sets the flag back to true.
                                    ConstraintLayout clMain = binding.clMain;
                                    Intrinsics.checkNotNullExpressionValue(clMain, "clMain");
                                    activity.constraintSet.clone(clMain);
                                    if (direction instanceof SwipeRightDirection) {

                                        View startGuideline = binding.guidelineStart;
                                        Intrinsics.checkNotNullExpressionValue(startGuideline, "guidelineStart");
                                        int id = startGuideline.getId();

                                        // Both guidelines are pushed past the right edge, start at
                                        // 1.25 and end at 1.25 + gap, which keeps the player's
                                        // width.
                                        activity.constraintSet.setGuidelinePercent(id, 1.25f);
                                        View view_right = binding.guidelineEnd;
                                        Intrinsics.checkNotNullExpressionValue(view_right, "guidelineEnd");
                                        int right_id = view_right.getId();
                                        activity.constraintSet.setGuidelinePercent(right_id, targetGap + 1.25f);
                                    } else if (direction instanceof SwipeLeftDirection) {

                                        View startGuideline = binding.guidelineStart;
                                        Intrinsics.checkNotNullExpressionValue(startGuideline, "guidelineStart");
                                        int id2 = startGuideline.getId();
                                        // This mirrors the right-hand case: the end goes to -0.25
                                        // and the start one gap further left, e.g. -0.58 with a
                                        // 0.33 gap.
                                        activity.constraintSet.setGuidelinePercent(id2, -0.25f - targetGap);

                                        View endGuideline = binding.guidelineEnd;
                                        Intrinsics.checkNotNullExpressionValue(endGuideline, "guidelineEnd");
                                        int right_id = endGuideline.getId();

                                        activity.constraintSet.setGuidelinePercent(right_id, -0.25f);
                                    }

                                    activity.constraintSet.applyTo(clMain);
                                    FrameLayout flPlayer = binding.flPlayer;
                                    Intrinsics.checkNotNullExpressionValue(flPlayer, "flPlayer");
                                    // The player fades to fully transparent while its bounds
                                    // animate away.
                                    activity.fadeView(flPlayer, 0.0f, null);
                                    ConstraintLayout clMain2 = binding.clMain;
                                    Transition transition = new ChangeBounds();
                                    transition.setInterpolator(new DecelerateInterpolator());
                                    // ChangeBounds animates the guideline-driven bounds over 400
                                    // ms with deceleration. SwipeAwayListener is given the
                                    // activity and the swipe direction and receives the
                                    // transition's events.
                                    transition.setDuration(400);
                                    transition.addListener(new SwipeAwayListener(activity, direction));
                                    TransitionManager.beginDelayedTransition(clMain2, transition);

                                    View progressBar = activity.outsideProgressBar;

                                    if (progressBar != null) {
                                        // The outside progress bar is hidden as soon as the player
                                        // leaves.
                                        progressBar.setVisibility(View.GONE);
                                        return true;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("outsideProgressBar");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("animationTouchListener");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Down, up, vertical or negligible moves and any other action all report the event
                // as consumed.
                return true;
            }
        }
    }
}
