/*
 * Item decoration whose mode is fixed by the constructor used. An explicit pixel spacing selects
 * mode 0; a Context selects mode 1 with 4 dp converted to pixels. getItemOffsets writes only
 * horizontal offsets, chosen from the child's adapter position.
 */
package app.associations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import ui.insets.PreconditionsKt;

/**
 * Mode 0 puts the spacing right of every item but the last; mode 1 puts it only before the
 * first and after the last item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spacing;


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0: {
                PreconditionsKt.checkParameterNotNull(outRect, "outRect");
                PreconditionsKt.checkParameterNotNull(state, "state");
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                // With no adapter every item gets the spacing. Otherwise the last item gets none,
                // e.g. 5 items with spacing 8 give 8 px to the right of positions 0 to 3.
                if (adapter == null || position != adapter.getItemCount() - 1) {
                    outRect.right = this.spacing;
                }
                return;
            }
            default:
                // A single-item list matches this first test, so its one item gets left spacing
                // only.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = this.spacing;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = 0;
                    outRect.right = this.spacing;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                }
                return;
        }
    }
     public SpacingItemDecoration(int spacing) {
                this.mode = 0;
                this.spacing = spacing;
            }

         public SpacingItemDecoration(Context context) {
        this.mode = 1;
        // dpToPx is truncated to whole pixels, e.g. 4 dp at density 2.625 gives 10.5, stored as
        // 10.
        int pxSpacing = (int) RepositoryHelpers.dpToPx(context, 4.0f);
        this.spacing = pxSpacing;
    }

}
