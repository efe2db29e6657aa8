/*
 * A RecyclerView that decides whether to take a gesture from its direction. On ACTION_MOVE it
 * compares the drag from the last down point and lets RecyclerView intercept only when the layout
 * manager can scroll along the larger axis. A RecyclerTouchListener built around this view is
 * registered at construction.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.base.RecyclerTouchListener;

public final class OrientationAwareRecyclerView extends RecyclerView {

    public float downX;
    public float downY;
    public boolean suppressIntercept;

    public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        addOnItemTouchListener(new RecyclerTouchListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // With no layout manager there is no scroll direction to test, so RecyclerView's default
        // handling applies.
        if (layoutManager == null) {
            return super.onInterceptTouchEvent(e);
        }

        boolean should = true;

        int actionMasked = e.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.downX = e.getX();
            this.downY = e.getY();

            // The down position is still recorded first. RecyclerView then receives a copy of the
            // event turned into ACTION_UP, and the copy is recycled after use, leaving the
            // original event untouched.
            if (suppressIntercept) {
                MotionEvent newEvent = MotionEvent.obtain(e);
                newEvent.setAction(MotionEvent.ACTION_UP);

                boolean result = super.onInterceptTouchEvent(newEvent);
                newEvent.recycle();
                return result;
            }
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            float moveX = e.getX();
            float moveY = e.getY();
            // Example: down at (100,100) and move to (130,180) gives a vertical drag of 80 against
            // a horizontal drag of 30, so a horizontal-only list won't intercept. A tie uses the
            // horizontal check.
            float diffX = Math.abs(moveX - downX);

            // Only intercept when the layout can scroll along the dominant drag direction
            should = (Math.abs(moveY - downY) > diffX) ? layoutManager.canScrollVertically() : layoutManager.canScrollHorizontally();
        }

        return should && super.onInterceptTouchEvent(e);
    }

}
