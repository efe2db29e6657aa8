/*
 * Supplies the grid's span size for each position from the fragment's spanOffsets array. The array
 * is read fresh on each call, so a replaced array takes effect at once.
 */
package app.waterfall.ribbon;

import androidx.recyclerview.widget.GridLayoutManager;

import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;

import kotlin.collections.ArraysKt;

import logging.Logger2;

public final class WaterfallSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final WaterfallFragment fragment;

    public WaterfallSpanLookup(WaterfallFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int[] spanOffsets = fragment.spanOffsets;
        boolean inBounds = false;
        // getLastIndex is size - 1, so an empty array rejects every position.
        if (position >= 0 && position <= ArraysKt.getLastIndex(spanOffsets)) {
            inBounds = true;
        }

        if (inBounds) {
            return spanOffsets[position];
        } else {
            if (Logger2.getLevel() > 0)
                Logger2.log(null, "spanList out off bound exception");
            // An out-of-range position, such as position 5 when only 5 sizes exist, gets span 0,
            // and is logged when the log level is above 0.
            return 0;
        }
    }
}
