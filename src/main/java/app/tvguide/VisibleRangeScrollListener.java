/*
 * Each time PagingScrollListener reports a new visible range of guide rows, finds which channels
 * still need listings and launches one coroutine in the fragment's lifecycle scope to fetch them.
 * The range is widened by five rows on each side and clamped to the adapter. Only call signs not
 * yet in the fragment's pendingCallSigns are collected, and they are added there so later scrolls
 * over the same rows skip them.
 */
package app.tvguide;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.associations.PagingScrollListener;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

public final class VisibleRangeScrollListener extends PagingScrollListener {
    public final TvGuideRibbonsFragment fragment;

    /** The fragment whose listings this listener loads (Kotlin callers read it as fragment). */
    public TvGuideRibbonsFragment getFragment() {
        return fragment;
    }

    public VisibleRangeScrollListener(TvGuideRibbonsFragment fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onVisibleRangeChanged(int firstVisibleItem, int lastVisibleItem) {
        int start;
        int end;
        if (Logger2.getLevel() > 0) {
            Logger2.log(null, "Scroll finished: firstVisibleItem = " + firstVisibleItem + ", lastVisibleItem = " + lastVisibleItem);
        }

        // load five rows beyond the visible range on either side
        if (firstVisibleItem - 5 >= 0) {
            start = firstVisibleItem - 5;
        } else {
            start = 0;
        }
        // end is exclusive in subList. Example: first 20, last 30 with 100 rows gives subList(15,
        // 36); first 2, last 10 with 12 rows gives subList(0, 12).
        if (lastVisibleItem + 6 > TvGuideRibbonsFragment.getRibbonsAdapter(this.fragment).getItemCount()) {
            // Clamping to the row count keeps subList from running past the end of the list.
            end = TvGuideRibbonsFragment.getRibbonsAdapter(this.fragment).getItemCount();
        } else {
            end = lastVisibleItem + 6;
        }
        List<String> callSigns = new ArrayList<>();
        // The slice comes from the adapter's current list, so start and end must be within its
        // size. With an empty adapter and first row 0, this is subList(0, 0) and nothing is
        // collected.
        for (Playable next : (Iterable<Playable>) TvGuideRibbonsFragment.getRibbonsAdapter(this.fragment).getCurrentList().subList(start, end)) {
            String orNull = null;
            String it = next.getCallSign();
            if (it != null) {
                // Set.add returns false for a call sign that is already pending, so repeats in
                // this range and from earlier scrolls are skipped, as are rows without a call
                // sign. Example: with pending {A} and rows A, B, B, this collects [B].
                if (this.fragment.pendingCallSigns.add(it)) {
                    orNull = next.getCallSign();
                }
            }
            if (orNull != null) {
                callSigns.add(orNull);
            }
        }

        // No coroutine is launched when every call sign in range is already pending.
        if (!callSigns.isEmpty()) {
            coroutines.Coroutines.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new OnScrollFinishedCoroutine(this, callSigns, null), 3, null);
        }
    }
}
