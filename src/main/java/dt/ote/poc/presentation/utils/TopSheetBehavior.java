/*
 * Lets a CoordinatorLayout child act as a sheet that slides down from the top edge. It rests at
 * top 0 when expanded, at the negative collapsedOffset when collapsed (leaving peekHeight
 * visible), and at minus its height when hidden. Direct touches go through onInterceptTouchEvent
 * and onTouchEvent into a ViewDragHelper driven by dragCallback. Nested scrolls from the first
 * NestedScrollingChild inside the sheet move it in onNestedPreScroll and snap it in
 * onStopNestedScroll. Both paths finish through SettleRunnable or setStateInternal, which records
 * the state and drives the player fragment of the SheetSlideCallback. onLayoutChild must run
 * before touch or nested-scroll events, because it creates the drag helper and the view references
 * those methods dereference.
 */
package dt.ote.poc.presentation.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dt.ote.poc.presentation.player.exoplayer.MyPlayerView;

import app.ui.binding.PlaybackScreenBinding;
import app.ui.binding.PlayerOverlayBinding;

import gr.dorvovik.cosmotetv.android.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import logging.AppUtils;

import player.ui.BasePlayerFragment;
import player.ui.InfoFragment;
import player.ui.SheetSlideCallback;

import app.theme.StyleableIds;

import app.ui.base.BaseViewModelFragment;

public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Fraction of the release velocity added to the current top when shouldHide projects where the
     * sheet is heading.
     */
    private static final float HIDE_FRICTION = 0.1f;
    /**
     * Projected distance past collapsedOffset, as a fraction of peekHeight, beyond which the sheet
     * hides.
     */
    private static final float HIDE_THRESHOLD = 0.5f;
    /**
     * -1 when no pointer is tracked. A DOWN on the scrolling child sets it to that pointer.
     */
    public int activePointerId;
    /**
     * When set, it must be a SheetSlideCallback, because setStateInternal casts it to that type.
     */
    public BottomSheetCallback callback;
    /**
     * Top of the sheet when collapsed, -(height - peekHeight). Example: height 600 and peekHeight
     * 100 give -500.
     */
    public int collapsedOffset;
    public final ViewDragHelper.Callback dragCallback;
    /**
     * True for a gesture whose DOWN landed outside the sheet and not on the scrolling child. The
     * sheet then neither intercepts nor consumes that gesture until UP or CANCEL.
     */
    public boolean ignoreTouch;
    /**
     * Y of the last DOWN, compared with later MOVE positions against the drag helper's touch slop.
     */
    public int initialY;
    public boolean nestedScrolled;
    /**
     * Refreshed on each layout and may hold null when the sheet contains no NestedScrollingChild.
     */
    public WeakReference<View> nestedScrollingChildRef;
    public int peekHeight;
    // 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden
    public int state;
    public boolean touchingScrollingChild;
    public VelocityTracker velocityTracker;
    public ViewDragHelper viewDragHelper;
    public WeakReference<V> viewRef;
    /**
     * Sign of the last nested scroll step. onStopNestedScroll uses it to choose the snap
     * direction: negative expands.
     */
    public int lastNestedScrollDy;
    /**
     * Set only by the attribute constructor; the no-argument constructor leaves it 0.
     */
    public float maximumVelocity;
    /**
     * The last of expanded (3) or collapsed (4) entered. onSlide receives it as whether the sheet
     * left from collapsed.
     */
    public int lastStableState;
    /**
     * When true, drags may go up to minus the height and releases may end in state 5. When false,
     * collapsedOffset is the upper limit.
     */
    public boolean hideable;

    /**
     * onSlide receives the sheet, the slide offset computed by dispatchOnSlide, and whether the
     * last stable state was collapsed.
     */
    public static abstract class BottomSheetCallback {
        public abstract void onSlide(View view, float slideOffset, Boolean collapsed);
    }

    /**
     * Persists only the state code. The superclass state written is always EMPTY_STATE.
     */
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
                return new SavedState(parcel, classLoader);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        });
        public final int state;

        public SavedState(Parcel parcel, ClassLoader classLoader) {
            super(parcel, classLoader);
            this.state = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeInt(this.state);
        }

        public SavedState(Parcelable parcelable, int state) {
            super(parcelable);
            this.state = state;
        }
    }

    /**
     * Starts collapsed with peekHeight 0, not hideable and maximumVelocity 0; only the attribute
     * constructor reads any configuration.
     */
    public TopSheetBehavior() {
        this.state = 4;
        this.lastStableState = 4;
        this.dragCallback = new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionHorizontal(View view, int i, int i2) {
                // Returning the current left keeps drags strictly vertical.
                return view.getLeft();
            }

            @Override
            public int clampViewPositionVertical(View view, int top, int dy) {
                // Clamps top between the upper limit and 0. Example with collapsedOffset -500 and
                // not hideable: a proposed top of -700 becomes -500, and 30 becomes 0.
                int minTop;
                if (TopSheetBehavior.this.hideable) {
                    minTop = -view.getHeight();
                } else {
                    minTop = TopSheetBehavior.this.collapsedOffset;
                }
                Objects.requireNonNull(TopSheetBehavior.this);
                if (top < minTop) {
                    return minTop;
                }
                return top > 0 ? 0 : top;
            }

            @Override
            public int getViewVerticalDragRange(View view) {
                if (TopSheetBehavior.this.hideable) {
                    return view.getHeight();
                }
                Objects.requireNonNull(TopSheetBehavior.this);
                return 0 - TopSheetBehavior.this.collapsedOffset;
            }

            @Override
            public void onViewDragStateChanged(int state) {
                // Helper state 1 is dragging, which is also this class's dragging code, so only
                // the start of a drag is forwarded. Settle and idle transitions are handled in
                // onViewReleased and SettleRunnable.
                if (state == 1) {
                    TopSheetBehavior.this.setStateInternal(1);
                }
            }

            @Override
            public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
                // Every position change during a drag or settle reports the new top to the slide
                // callback.
                TopSheetBehavior.this.dispatchOnSlide(top);
            }

            @Override
            public void onViewReleased(View view, float xVelocity, float yVelocity) {
                int targetTop;
                int targetState = 4;
                // Any downward fling (yVelocity > 0) expands; otherwise a
                // hideable sheet may hide. With no velocity the sheet snaps to the nearer of
                // collapsed and 0, and ties go to collapsed. Any other upward fling collapses.
                if (yVelocity > 0.0f) {
                    Objects.requireNonNull(TopSheetBehavior.this);
                    targetTop = 0;
                    targetState = 3;
                } else if (TopSheetBehavior.this.hideable && TopSheetBehavior.this.shouldHide(view, yVelocity)) {
                    targetTop = -TopSheetBehavior.this.viewRef.get().getHeight();
                    targetState = 5;
                } else if (yVelocity == 0.0f) {
                    int top = view.getTop();
                    // Example with collapsedOffset -500: a release at top -300 with zero velocity
                    // is 200 from collapsed and 300 from 0, so it collapses.
                    if (Math.abs(top - TopSheetBehavior.this.collapsedOffset) <= Math.abs(top - 0)) {
                        targetTop = TopSheetBehavior.this.collapsedOffset;
                    } else {
                        Objects.requireNonNull(TopSheetBehavior.this);
                        targetTop = 0;
                        targetState = 3;
                    }
                } else {
                    targetTop = TopSheetBehavior.this.collapsedOffset;
                }
                // settleCapturedViewAt returns true while motion remains. The sheet then enters
                // settling (2), and SettleRunnable applies targetState when the motion ends;
                // otherwise the target state applies at once.
                if (TopSheetBehavior.this.viewDragHelper.settleCapturedViewAt(view.getLeft(), targetTop)) {
                    TopSheetBehavior.this.setStateInternal(2);
                    SettleRunnable settleRunnable = new SettleRunnable(view, targetState);
                    view.postOnAnimation(settleRunnable);
                    return;
                }
                TopSheetBehavior.this.setStateInternal(targetState);
            }

            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                TopSheetBehavior<V> topSheetBehavior = TopSheetBehavior.this;
                int state = topSheetBehavior.state;
                if (state == 1) {
                    return false;
                }
                if (topSheetBehavior.touchingScrollingChild) {
                    return false;
                }
                // When expanded, a pointer tracked from a DOWN on the scrolling child is left to
                // that child while it can still scroll up (canScrollVertically(-1)).
                if (state == 3 && topSheetBehavior.activePointerId == pointerId) {
                    View scrollingChild = topSheetBehavior.nestedScrollingChildRef.get();
                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }
                WeakReference<V> viewRef = TopSheetBehavior.this.viewRef;
                return viewRef != null && viewRef.get() == view;
            }
        };
    }

    /**
     * Hides only when the sheet is at or above collapsed and the top, projected by velocity * 0.1,
     * lies more than half a peekHeight past collapsedOffset. Example: collapsedOffset -500,
     * peekHeight 100, top -520 and velocity -400 project to -560; 60 / 100 = 0.6 > 0.5, so the
     * sheet hides. With peekHeight 0, any nonzero distance divides to Infinity and hides, while
     * zero distance gives NaN and does not.
     */
    public final boolean shouldHide(View view, float yVelocity) {
        if (view.getTop() <= this.collapsedOffset) {
            return Math.abs((((float) view.getTop()) + (yVelocity * HIDE_FRICTION)) - ((float) this.collapsedOffset)) / ((float) this.peekHeight) > HIDE_THRESHOLD;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        // A sheet that is not shown takes no part in touch handling.
        if (!v.isShown()) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // A DOWN starts a fresh velocity
        // track and forgets the previous pointer.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        // The tracker is created lazily and recycled on the next DOWN, so it holds only the
        // current gesture.
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(motionEvent);
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            // A gesture flagged ignoreTouch ends here without interception, and the flag is
            // cleared for the next DOWN.
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                this.touchingScrollingChild = false;
                this.activePointerId = -1;
                if (this.ignoreTouch) {
                    this.ignoreTouch = false;
                    return false;
                }
            }
        } else {
            // A DOWN inside the scrolling child records its pointer and sets
            // touchingScrollingChild, which makes tryCaptureView refuse the sheet for this
            // gesture.
            int x = (int) motionEvent.getX();
            this.initialY = (int) motionEvent.getY();
            View view = this.nestedScrollingChildRef.get();
            if (view != null && coordinatorLayout.isPointInChildBounds(view, x, this.initialY)) {
                this.activePointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                this.touchingScrollingChild = true;
            }
            // activePointerId was reset to -1 at this DOWN, so it is -1 here unless the DOWN hit
            // the scrolling child.
            this.ignoreTouch = this.activePointerId == -1 && !coordinatorLayout.isPointInChildBounds(v, x, this.initialY);
        }
        // The drag helper is consulted first; it intercepts once the motion passes its slop on a
        // view that tryCaptureView accepts.
        if (!this.ignoreTouch && this.viewDragHelper.shouldInterceptTouchEvent(motionEvent)) {
            return true;
        }
        View scrollingChild = this.nestedScrollingChildRef.get();
        // A fallback also intercepts a MOVE outside the scrolling child, when not dragging, once
        // the finger has moved more than the touch slop from initialY.
        return actionMasked == MotionEvent.ACTION_MOVE && scrollingChild != null && !this.ignoreTouch && this.state != 1
                && !coordinatorLayout.isPointInChildBounds(scrollingChild, (int) motionEvent.getX(), (int) motionEvent.getY())
                && Math.abs(this.initialY - motionEvent.getY()) > this.viewDragHelper.getTouchSlop();
    }

    /**
     * Lays out the sheet, then shifts it to the top for the current state. It also creates the
     * drag helper once and refreshes both weak references, which the touch and nested-scroll
     * methods need.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V v, int layoutDirection) {
        if (coordinatorLayout.getFitsSystemWindows() && !v.getFitsSystemWindows()) {
            v.setFitsSystemWindows(true);
        }
        // The top is recorded before relayout, so a sheet mid-drag or mid-settle can be put back
        // where it was.
        int top = v.getTop();
        coordinatorLayout.onLayoutChild(v, layoutDirection);
        coordinatorLayout.getHeight();
        // Recomputed on every layout, so a height change moves the collapsed position. Example:
        // height 600 and peekHeight 100 give -500.
        this.collapsedOffset = Math.max(-v.getHeight(), -(v.getHeight() - this.peekHeight));
        int currentState = this.state;
        // Offsets are relative to where coordinatorLayout just placed the view; expanded keeps
        // that placement.
        if (currentState == 3) {
            ViewCompat.offsetTopAndBottom(v, 0);
        } else if (this.hideable && currentState == 5) {
            ViewCompat.offsetTopAndBottom(v, -v.getHeight());
        } else if (currentState == 4) {
            ViewCompat.offsetTopAndBottom(v, this.collapsedOffset);
        } else if (currentState == 1 || currentState == 2) {
            // Dragging and settling restore the pre-layout top, so a relayout does not make an
            // in-progress motion jump.
            ViewCompat.offsetTopAndBottom(v, top - v.getTop());
        }
        if (this.viewDragHelper == null) {
            ViewDragHelper.Callback callback = this.dragCallback;
            this.viewDragHelper = ViewDragHelper.create(coordinatorLayout, callback);
        }
        this.viewRef = new WeakReference<>(v);
        // The child search is depth-first and runs again on every layout, so scrolling children
        // added later are picked up.
        this.nestedScrollingChildRef = new WeakReference<>(findScrollingChild(v));
        return true;
    }

    /**
     * Claims the fling of the tracked scrolling child in every state except expanded, so the child
     * flings its own content only when the sheet is fully open.
     */
    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V v, View view, float f, float f2) {
        return view == this.nestedScrollingChildRef.get() && this.state != 3;
    }

    /**
     * Lets the sheet take scroll deltas from its scrolling child before the child does, reporting
     * the amount taken in consumed[1].
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V v, View view, int dx, int dy, int[] consumed) {
        int consumedDy;
        if (view != this.nestedScrollingChildRef.get()) {
            return;
        }
        int top = v.getTop();
        // dy is the scroll delta, positive when the finger moves up.
        int newTop = top - dy;
        if (dy > 0) {
            // An upward finger motion moves the sheet only once the child cannot scroll its
            // content further (canScrollVertically(1) is false).
            if (!view.canScrollVertically(1)) {
                int collapsedOffset = this.collapsedOffset;
                // A sheet that is not hideable stops at collapsed. Example: top -450,
                // collapsedOffset -500 and dy 80 give newTop -530, so only 50 is consumed and the
                // state becomes collapsed.
                if (newTop < collapsedOffset && !this.hideable) {
                    consumed[1] = top - collapsedOffset;
                    ViewCompat.offsetTopAndBottom(v, -consumed[1]);
                    setStateInternal(4);
                } else {
                    // A hideable sheet takes the full delta, with no lower limit in this method.
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(v, -dy);
                    setStateInternal(1);
                }
            }
        } else if (dy < 0) {
            // When moving down, the sheet takes the delta first until its top reaches 0. Example:
            // top -50 and dy -80 consume only -50, leaving the sheet expanded at 0.
            if (newTop < 0) {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(v, -dy);
                setStateInternal(1);
            } else {
                consumedDy = top + 0;
                consumed[1] = consumedDy;
                ViewCompat.offsetTopAndBottom(v, -consumed[1]);
                setStateInternal(3);
            }
        }
        // Records the motion so that onStopNestedScroll knows the sheet was moved and in which
        // direction.
        dispatchOnSlide(v.getTop());
        this.lastNestedScrollDy = dy;
        this.nestedScrolled = true;
    }

    /**
     * Restores only the state field. Dragging and settling restore as collapsed, so no transient
     * state survives; the next layout positions the view for it.
     */
    @Override
    public void onRestoreInstanceState(CoordinatorLayout coordinatorLayout, V v, Parcelable parcelable) {
        SavedState savedState = (SavedState) parcelable;
        int state = savedState.state;
        if (state == 1 || state == 2) {
            this.state = 4;
        } else {
            this.state = state;
        }
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout coordinatorLayout, V v) {
        return new SavedState(View.BaseSavedState.EMPTY_STATE, this.state);
    }

    /**
     * Resets the per-gesture tracking and accepts only scrolls that include the vertical axis (bit
     * 2).
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V v, View view, View view2, int axes) {
        this.lastNestedScrollDy = 0;
        this.nestedScrolled = false;
        return (axes & 2) != 0;
    }

    /**
     * Snaps the sheet after a nested scroll. Already at top 0 means expanded. Otherwise a snap
     * happens only when the tracked child drove the scroll and actually moved the sheet.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V v, View view) {
        int targetTop;
        int targetState = 3;
        if (v.getTop() == 0) {
            setStateInternal(3);
        } else if (view == this.nestedScrollingChildRef.get() && this.nestedScrolled) {
            // A last step downward (negative dy) always expands.
            if (this.lastNestedScrollDy < 0) {
                targetTop = 0;
            } else {
                boolean hide = false;
                if (this.hideable) {
                    // velocityTracker is created only by the touch handlers, so this hideable path
                    // needs a touch event to have reached the behavior first.
                    this.velocityTracker.computeCurrentVelocity(1000, this.maximumVelocity);
                    hide = shouldHide(v, this.velocityTracker.getYVelocity(this.activePointerId));
                }
                if (hide) {
                    targetTop = -v.getHeight();
                    targetState = 5;
                } else if (this.lastNestedScrollDy == 0) {
                    // Zero last delta picks the nearer rest position, and ties go to collapsed, as
                    // in onViewReleased.
                    int top = v.getTop();
                    if (Math.abs(top - this.collapsedOffset) > Math.abs(top - 0)) {
                        targetTop = 0;
                    } else {
                        targetTop = this.collapsedOffset;
                        targetState = 4;
                    }
                } else {
                    targetTop = this.collapsedOffset;
                    targetState = 4;
                }
            }
            // smoothSlideViewTo returns true while motion remains; settling then continues frame
            // by frame in SettleRunnable, which applies targetState when done.
            if (this.viewDragHelper.smoothSlideViewTo(v, v.getLeft(), targetTop)) {
                setStateInternal(2);
                SettleRunnable settleRunnable = new SettleRunnable(v, targetState);
                v.postOnAnimation(settleRunnable);
            } else {
                setStateInternal(targetState);
            }
            this.nestedScrolled = false;
        }
    }

    /**
     * Feeds touches to the drag helper, if it exists, and tracks velocity. It consumes the events
     * unless the gesture is flagged ignoreTouch.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        if (!v.isShown()) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // A new DOWN while a drag is in progress is consumed without reaching the helper.
        if (this.state == 1 && actionMasked == MotionEvent.ACTION_DOWN) {
            return true;
        }
        ViewDragHelper viewDragHelper = this.viewDragHelper;
        if (viewDragHelper != null) {
            viewDragHelper.processTouchEvent(motionEvent);
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                this.activePointerId = -1;
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }
            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }
            this.velocityTracker.addMovement(motionEvent);
            // A MOVE beyond the touch slop from initialY captures the sheet directly, even where
            // the helper did not capture it on its own.
            if (actionMasked == MotionEvent.ACTION_MOVE && !this.ignoreTouch) {
                float abs = Math.abs(this.initialY - motionEvent.getY());
                ViewDragHelper helper = this.viewDragHelper;
                if (abs > helper.getTouchSlop()) {
                    helper.captureChildView(v, motionEvent.getPointerId(motionEvent.getActionIndex()));
                }
            }
        }
        return !this.ignoreTouch;
    }

    /**
     * Reports slide progress. From collapsed up to expanded the offset runs 0 to 1, scaled by
     * -collapsedOffset; above collapsed (toward hidden) it is negative, scaled by peekHeight.
     * Example: collapsedOffset -500 and top -250 give 0.5; with peekHeight 100, top -550 gives
     * -0.5.
     */
    public final void dispatchOnSlide(int top) {
        View viewRef = this.viewRef.get();
        if (viewRef != null && this.callback != null) {
            Boolean valueOf = Boolean.valueOf(this.lastStableState == 4);
            int collapsedOffset = this.collapsedOffset;
            if (top < collapsedOffset) {
                this.callback.onSlide(viewRef, ((float) (top - collapsedOffset)) / ((float) this.peekHeight), valueOf);
            } else {
                this.callback.onSlide(viewRef, ((float) (top - collapsedOffset)) / ((float) (0 - collapsedOffset)), valueOf);
            }
        }
    }

    /**
     * Depth-first search in child order that returns the first NestedScrollingChild, including the
     * view itself, or null when there is none.
     */
    public final View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View findScrollingChild = findScrollingChild(viewGroup.getChildAt(i));
                if (findScrollingChild != null) {
                    return findScrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * Negative values become 0. collapsedOffset is recomputed only when a view is attached, and
     * the sheet does not move until the next layout or settle.
     */
    public final void setPeekHeight(int peekHeight) {
        this.peekHeight = Math.max(0, peekHeight);
        WeakReference<V> weakReference = this.viewRef;
        if (weakReference != null && weakReference.get() != null) {
            this.collapsedOffset = Math.max(-this.viewRef.get().getHeight(), -(this.viewRef.get().getHeight() - this.peekHeight));
        }
    }

    /**
     * Animates to expanded (3), collapsed (4) or, when hideable, hidden (5). Requesting the
     * current state does nothing.
     */
    public final void setState(int state) {
        if (state != this.state) {
            WeakReference<V> weakReference = this.viewRef;
            // Before the first layout the state is only recorded, so that layout can position the
            // view; any other code is silently ignored.
            if (weakReference == null) {
                if (state == 4 || state == 3 || (this.hideable && state == 5)) {
                    this.state = state;
                    return;
                }
                return;
            }
            V v = weakReference.get();
            // If the view has been garbage-collected, the call does nothing.
            if (v != null) {
                int targetTop;
                if (state == 4) {
                    targetTop = this.collapsedOffset;
                } else if (state == 3) {
                    targetTop = 0;
                } else if (this.hideable && state == 5) {
                    targetTop = -v.getHeight();
                } else {
                    throw new IllegalArgumentException("Illegal state argument: " + state);
                }
                // The state becomes settling (2) before the slide starts, and the target state is
                // applied only through SettleRunnable.
                setStateInternal(2);
                if (this.viewDragHelper.smoothSlideViewTo(v, v.getLeft(), targetTop)) {
                    SettleRunnable settleRunnable = new SettleRunnable(v, state);
                    v.postOnAnimation(settleRunnable);
                }
            }
        }
    }

    /**
     * Records the state and, on a change, updates the player screen through the
     * SheetSlideCallback's fragment. Expanded or collapsed is always stored as lastStableState,
     * even when unchanged.
     */
    public final void setStateInternal(int state) {
        if (state == 4 || state == 3) {
            this.lastStableState = state;
        }
        if (this.state != state) {
            this.state = state;
            View viewRef = this.viewRef.get();
            if (viewRef != null && this.callback != null) {
                BottomSheetCallback bottomSheetCallback = this.callback;
                // The cast throws ClassCastException if callback is any other BottomSheetCallback
                // subclass.
                SheetSlideCallback sheetSlideCallback = (SheetSlideCallback) bottomSheetCallback;
                Objects.requireNonNull(sheetSlideCallback);
                Intrinsics.checkNotNullParameter(viewRef, "bottomSheet");
                PlaybackScreenBinding playbackScreenBinding = sheetSlideCallback.fragment.rootBinding;
                Intrinsics.checkNotNull(playbackScreenBinding);
                // Expanding calls onReady on the top fragment, if there is one, and sets the
                // player controller timeout to 0.
                if (state == 3) {
                    BaseViewModelFragment baseViewModelFragment = sheetSlideCallback.fragment.getTopFragment();
                    if (baseViewModelFragment != null) {
                        baseViewModelFragment.onReady();
                    }
                    MyPlayerView myPlayerView = playbackScreenBinding.playerView;
                    Intrinsics.checkNotNullExpressionValue(myPlayerView, "playerView");
                    myPlayerView.setControllerShowTimeoutMs(0);
                } else if (state == 4) {
                    // Collapsing calls onInitialize on the top fragment. The timeout is 0 while an
                    // InfoFragment tagged with its simple class name is visible, and the
                    // fragment's controllerTimeoutMs otherwise.
                    BaseViewModelFragment baseViewModelFragment2 = sheetSlideCallback.fragment.getTopFragment();
                    if (baseViewModelFragment2 != null) {
                        baseViewModelFragment2.onInitialize();
                    }
                    if (sheetSlideCallback.fragment.getChildFragmentManager().findFragmentByTag(InfoFragment.class.getSimpleName()) != null) {
                        Fragment findFragmentByTag = sheetSlideCallback.fragment.getChildFragmentManager().findFragmentByTag(InfoFragment.class.getSimpleName());
                        Intrinsics.checkNotNull(findFragmentByTag);
                        if (findFragmentByTag.isVisible()) {
                            MyPlayerView myPlayerView3 = playbackScreenBinding.playerView;
                            Intrinsics.checkNotNullExpressionValue(myPlayerView3, "playerView");
                            myPlayerView3.setControllerShowTimeoutMs(0);
                        } else {
                            MyPlayerView myPlayerView4 = playbackScreenBinding.playerView;
                            Intrinsics.checkNotNullExpressionValue(myPlayerView4, "playerView");
                            myPlayerView4.setControllerShowTimeoutMs(sheetSlideCallback.fragment.controllerTimeoutMs);
                        }
                    } else {
                        MyPlayerView myPlayerView5 = playbackScreenBinding.playerView;
                        Intrinsics.checkNotNullExpressionValue(myPlayerView5, "playerView");
                        myPlayerView5.setControllerShowTimeoutMs(sheetSlideCallback.fragment.controllerTimeoutMs);
                    }
                    // A pending watch-next request hides the overlay bars, sets the timeout to 0
                    // and places a new InfoFragment in flInfoContainer. It then clears the request
                    // and sets the peek height of the fragment's behavior to 0.
                    if (sheetSlideCallback.fragment.watchNextState.getFirst().booleanValue()) {
                        BasePlayerFragment basePlayerFragment = sheetSlideCallback.fragment;
                        PlayerOverlayBinding playerOverlayBinding = sheetSlideCallback.controlsBinding;
                        basePlayerFragment.hideOtherViews(CollectionsKt.listOf(playerOverlayBinding.bottomBar, playerOverlayBinding.topBar, playerOverlayBinding.leftContainer), sheetSlideCallback.controlsBinding.contentLayout);
                        MyPlayerView myPlayerView6 = playbackScreenBinding.playerView;
                        Intrinsics.checkNotNullExpressionValue(myPlayerView6, "playerView");
                        myPlayerView6.setControllerShowTimeoutMs(0);
                        FragmentManager childFragmentManager = sheetSlideCallback.fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        AppUtils.replaceFragmentWithDefaults(childFragmentManager, InfoFragment.newInstance(sheetSlideCallback.fragment.watchNextState.getSecond()), false, false, true, R.id.flInfoContainer, 6);
                        sheetSlideCallback.fragment.watchNextState = new Pair<>(Boolean.FALSE, null);
                        // If the fragment's topSheetBehavior was never assigned, this throws an
                        // uninitialized-property exception.
                        TopSheetBehavior<?> topSheetBehavior = sheetSlideCallback.fragment.topSheetBehavior;
                        if (topSheetBehavior != null) {
                            topSheetBehavior.setPeekHeight(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("topSheetBehavior");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Behaves like the no-argument constructor, then reads peek height and hideable from
     * attributes and the maximum fling velocity from ViewConfiguration.
     */
    public TopSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.state = 4;
        this.lastStableState = 4;
        // Identical drag rules to the no-argument constructor. The two copies must be changed
        // together so that both ways of creating the behavior act the same.
        this.dragCallback = new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionHorizontal(View view, int i, int i2) {
                return view.getLeft();
            }

            @Override
            public int clampViewPositionVertical(View view, int top, int dy) {
                int minTop;
                if (TopSheetBehavior.this.hideable) {
                    minTop = -view.getHeight();
                } else {
                    minTop = TopSheetBehavior.this.collapsedOffset;
                }
                Objects.requireNonNull(TopSheetBehavior.this);
                if (top < minTop) {
                    return minTop;
                }
                return top > 0 ? 0 : top;
            }

            @Override
            public int getViewVerticalDragRange(View view) {
                if (TopSheetBehavior.this.hideable) {
                    return view.getHeight();
                }
                Objects.requireNonNull(TopSheetBehavior.this);
                return 0 - TopSheetBehavior.this.collapsedOffset;
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == 1) {
                    TopSheetBehavior.this.setStateInternal(1);
                }
            }

            @Override
            public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
                TopSheetBehavior.this.dispatchOnSlide(top);
            }

            @Override
            public void onViewReleased(View view, float xVelocity, float yVelocity) {
                int targetTop;
                int targetState = 4;
                if (yVelocity > 0.0f) {
                    Objects.requireNonNull(TopSheetBehavior.this);
                    targetTop = 0;
                    targetState = 3;
                } else if (TopSheetBehavior.this.hideable && TopSheetBehavior.this.shouldHide(view, yVelocity)) {
                    targetTop = -TopSheetBehavior.this.viewRef.get().getHeight();
                    targetState = 5;
                } else if (yVelocity == 0.0f) {
                    int top = view.getTop();
                    if (Math.abs(top - TopSheetBehavior.this.collapsedOffset) <= Math.abs(top - 0)) {
                        targetTop = TopSheetBehavior.this.collapsedOffset;
                    } else {
                        Objects.requireNonNull(TopSheetBehavior.this);
                        targetTop = 0;
                        targetState = 3;
                    }
                } else {
                    targetTop = TopSheetBehavior.this.collapsedOffset;
                }
                if (TopSheetBehavior.this.viewDragHelper.settleCapturedViewAt(view.getLeft(), targetTop)) {
                    TopSheetBehavior.this.setStateInternal(2);
                    SettleRunnable settleRunnable = new SettleRunnable(view, targetState);
                    view.postOnAnimation(settleRunnable);
                    return;
                }
                TopSheetBehavior.this.setStateInternal(targetState);
            }

            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                TopSheetBehavior<V> topSheetBehavior = TopSheetBehavior.this;
                int state = topSheetBehavior.state;
                if (state == 1) {
                    return false;
                }
                if (topSheetBehavior.touchingScrollingChild) {
                    return false;
                }
                if (state == 3 && topSheetBehavior.activePointerId == pointerId) {
                    View scrollingChild = topSheetBehavior.nestedScrollingChildRef.get();
                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }
                WeakReference<V> viewRef = TopSheetBehavior.this.viewRef;
                return viewRef != null && viewRef.get() == view;
            }
        };
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.attrsBlank);
        // No view is attached yet, so this stores only peekHeight; collapsedOffset is computed at
        // the first layout.
        setPeekHeight(obtainStyledAttributes.getDimensionPixelSize(7, 0));
        this.hideable = obtainStyledAttributes.getBoolean(6, false);
        obtainStyledAttributes.getBoolean(9, false);
        obtainStyledAttributes.recycle();
        // Caps the velocity that onStopNestedScroll computes before shouldHide.
        this.maximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /**
     * Keeps the drag helper settling on each animation frame, then applies the target state.
     */
    public class SettleRunnable implements Runnable {
        public final View view;
        public final int targetState;

        public SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            ViewDragHelper viewDragHelper = TopSheetBehavior.this.viewDragHelper;
            // continueSettling(true) advances one step and returns true while motion remains, so
            // the runnable reposts for the next frame. If the helper is null or the motion has
            // ended, the target state is applied.
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                View view = this.view;
                view.postOnAnimation(this);
            } else {
                TopSheetBehavior.this.setStateInternal(this.targetState);
            }
        }
    }
}
