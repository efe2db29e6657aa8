/*
 * Checks that the centering smooth scroller aims the item's center at the box's center, whatever
 * snap preference is passed. It also checks that a focus request alone makes the manager scroll
 * nothing.
 */
package dt.ote.poc.presentation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rows that keep the chosen item in the middle (channels, TV guide). */
@RunWith(RobolectricTestRunner.class)
public class CenterLayoutManagerTest {

    @Test
    public void smoothScrollCentersTheItemAndFocusAloneDoesNotScroll() {
        Context context = RuntimeEnvironment.getApplication();
        CenterLayoutManager.CenterSmoothScroller scroller = new CenterLayoutManager.CenterSmoothScroller(context);
        // Box center (0+1000)/2=500, view center (100+300)/2=200, so the offset is 500−200=300,
        // even though SNAP_TO_START is passed.
        assertEquals(300, scroller.calculateDtToFit(100, 300, 0, 1000, LinearSmoothScroller.SNAP_TO_START));
        // Box center 500, view center (800+1000)/2=900, so the offset is 500−900=−400, and
        // SNAP_TO_END is ignored.
        assertEquals(-400, scroller.calculateDtToFit(800, 1000, 0, 1000, LinearSmoothScroller.SNAP_TO_END));

        CenterLayoutManager manager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView row = new RecyclerView(context);
        row.setLayoutManager(manager);
        // Returning false for an immediate rectangle request means the row is not scrolled just
        // because a child gains focus.
        assertFalse(manager.requestChildRectangleOnScreen(row, new View(context), new Rect(0, 0, 10, 10), true));
    }
}
