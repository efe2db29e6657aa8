/*
 * Checks when a PagingScrollListener reports the visible row range of a vertical RecyclerView of
 * 40 rows, each 100 px tall, in a 200 by 500 px viewport. The list is measured and laid out by
 * hand, and each report is collected as "first-last" text. Scrolling is driven with scrollBy,
 * while scroll states are fed to the listener directly. Reports come before any state is set and
 * in the idle state, but not while dragging or settling, and the settled range is sent on the
 * switch to idle.
 */
package app.associations;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The TV guide ribbons ask for the programmes of the rows in view only when the list is at
 * rest (PagingScrollListener): never during a drag or fling, always once it settles.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingScrollListenerTest {

    @Test
    public void visibleRowsAreReportedBeforeAnyStateAndWhenIdleButNotWhileMoving() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rows = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rows.setLayoutManager(manager);
        rows.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // A fixed height of 100 px ties the visible range to the scroll offset: row n
                // spans n*100 to n*100+99.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        final List<String> reports = new ArrayList<>();
        PagingScrollListener listener = new PagingScrollListener(manager) {
            @Override
            public void onVisibleRangeChanged(int firstVisible, int lastVisible) {
                reports.add(firstVisible + "-" + lastVisible);
            }
        };
        rows.addOnScrollListener(listener);
        rows.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 200, 500);
        // Drops anything the first layout may have reported, so only the scrolls below are
        // counted.
        reports.clear();

        // no state yet: a scroll reports the rows now in view
        rows.scrollBy(0, 250);
        // Offset 250 shows pixels 250 to 749, which is row 2 (200-299) through row 7 (700-799).
        assertEquals("[2-7]", reports.toString());

        listener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_DRAGGING);
        rows.scrollBy(0, 300);
        listener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_SETTLING);
        rows.scrollBy(0, 300);
        // Two moves of 300 take the offset to 850 with no new report, since the listener was
        // dragging and then settling.
        assertEquals("[2-7]", reports.toString());

        listener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_IDLE);
        // Going idle reports the settled range: pixels 850 to 1349, which is rows 8 to 13.
        assertEquals("[2-7, 8-13]", reports.toString());
        rows.scrollBy(0, -100);
        // Once idle, a scroll reports again: offset 750 shows rows 7 to 12.
        assertEquals("[2-7, 8-13, 7-12]", reports.toString());
    }
}
