/*
 * Builds a RecyclerView around a SeasonAdapter holding three seasons, lays it out at a fixed size
 * and clicks rows. Each listener call is recorded as seasonNumber@position. No row starts
 * selected. Clicking row 1 reports 2@1 once and selects it, clicking it again adds nothing, and
 * clicking row 2 reports 3@2 and moves the selection there.
 */
package app.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.entity.middleware.common.Season;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The season strip of VOD details (SeasonAdapter): a tapped season becomes the one drawn
 * selected and is handed on once; tapping it again changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonAdapterTest {

    /**
     * RecyclerView creates view holders only when measured and laid out; 1000 by 1000 leaves room
     * for all three rows, so each position gets a holder.
     */
    private static void layOut(RecyclerView strip) {
        strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1000, 1000);
    }

    private static SeasonViewHolder row(RecyclerView strip, int position) {
        // Returns null for a position without a bound holder, which is why the strip is laid out
        // before these lookups.
        return (SeasonViewHolder) strip.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aTappedSeasonIsSelectedAndHandedOnOnlyWhenItChanges() {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> chosen = new ArrayList<>();
        // A one-element array lets the anonymous listener record which adapter called it.
        final SeasonAdapter[] from = new SeasonAdapter[1];
        SeasonAdapter adapter = new SeasonAdapter(new SeasonSelectionListener() {
            @Override
            public void onSeasonSelected(SeasonAdapter adapter, Season season, int position) {
                from[0] = adapter;
                chosen.add(season.getSeasonNumber() + "@" + position);
            }
        });
        RecyclerView strip = new RecyclerView(context);
        // With no item animator, changes are rebound directly on the next layout instead of
        // through animations.
        strip.setItemAnimator(null);
        strip.setLayoutManager(new LinearLayoutManager(context));
        strip.setAdapter(adapter);
        adapter.submitList(Arrays.asList(new Season("1", "8", null), new Season("2", "10", null), new Season("3", "6", null)));
        layOut(strip);

        assertEquals("2", row(strip, 1).seasonText.getText().toString());
        for (int i = 0; i < 3; i++) {
            assertFalse(row(strip, i).seasonText.isSelected());
        }

        row(strip, 1).itemView.performClick();
        // The new selection shows only after rebinding, so the strip is laid out again before
        // isSelected is read.
        layOut(strip);
        assertEquals("[2@1]", chosen.toString());
        assertSame(adapter, from[0]);
        assertTrue(row(strip, 1).seasonText.isSelected());

        row(strip, 1).itemView.performClick();
        assertEquals("[2@1]", chosen.toString());

        row(strip, 2).itemView.performClick();
        layOut(strip);
        assertEquals("[2@1, 3@2]", chosen.toString());
        assertFalse(row(strip, 1).seasonText.isSelected());
        assertTrue(row(strip, 2).seasonText.isSelected());
    }
}
