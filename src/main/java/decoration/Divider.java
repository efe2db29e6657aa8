/*
 * getItemOffsets reserves size pixels below each row, and onDraw paints the line into that space.
 * Both use isLast, so the final row gets neither a gap nor a line. The line spans the list's width
 * inside its padding, less the two insets.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given thickness and colour under every row but the last, inset from the list's
 * left and right edges; each row but the last is given room for it below.
 */
public final class Divider extends RecyclerView.ItemDecoration {
    public final int size;
    public final int insetLeft;
    public final int insetRight;
    public final Paint paint = new Paint();

    /**
     * The last argument is not read.
     */
    public Divider(int size, int insetLeft, int insetRight, int color, Object unused) {
        this.size = size;
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A row with no adapter or no position yet, as while it is being removed, counts as last.
        // For the end row, with 5 items, position 4 is at least 5 - 1, so it is last.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + insetLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - insetRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Adding the translation keeps the line under a row while it moves. With a row bottom
            // of 120 and a translationY of 9.6, the line runs from 130 to 130 + size.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + size, paint);
        }
    }
}
