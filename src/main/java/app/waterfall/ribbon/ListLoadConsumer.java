/*
 * Receives each loaded page of playables together with a total count and appends the page to the
 * fragment's shared playables list. It then rebuilds one span size per item loaded so far and
 * stores the array on the fragment. Finally it installs a fresh span lookup that reads that array.
 * On the watchlist screen it also writes the total into the toolbar counter.
 */
package app.waterfall.ribbon;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.associations.SpanSizeCalculator;

import app.ui.util.AndroidUtilsKt;

import kotlin.Pair;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;
import dt.ote.poc.presentation.view.landing.watchlist.mywatchlist.MyWatchlistFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Iterator;
import java.util.List;

public final class ListLoadConsumer<T> implements Observer<Pair<List<Playable>, Integer>> {
    public final WaterfallFragment fragment;

    public ListLoadConsumer(WaterfallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Pair<List<Playable>, Integer> list_totalPlayables) {
        List list = (List) list_totalPlayables.getFirst();
        Integer totalNum = list_totalPlayables.getSecond();

        // Only the watchlist screen shows the counter, and a null total leaves its text unchanged.
        if (fragment instanceof MyWatchlistFragment && totalNum != null) {
            TextView textView = (TextView) fragment._$_findCachedViewById(R.id.fakeToolbarCounter);
            if (textView != null) {
                textView.setText(String.valueOf(totalNum.intValue()));
            }
        }

        // Pages accumulate, so the span array below covers every item loaded so far, not just this
        // page.
        fragment.playables.addAll(list);

        FragmentActivity activity = fragment.getActivity();
        int[] intList;
        // A null activity, as when the fragment is detached, falls through to the landscape rule.
        if (activity != null && AndroidUtilsKt.isPortrait(activity)) {
            intList = SpanSizeCalculator.computeSpanSizes(fragment.playables);
        } else {
            // Movies and series take one span, every other item two
            List<Playable> playables = fragment.playables;
            int size = playables.size();
            int[] intArray = new int[size];
            for (int i = 0; i < size; i++) {
                // This is a placeholder only: the iterator visits each of the size items once, so
                // the loop below overwrites every slot.
                intArray[i] = -1;
            }
            Iterator<Playable> iterator = playables.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                Playable playable = iterator.next();
                // For example, a movie, a series and one item of any other type give [1, 1, 2].
                byte playableSpan = 2;
                ItemType itemType = playable.getType();
                if (itemType == ItemType.MOVIE || itemType == ItemType.SERIES) {
                    playableSpan = 1;
                }

                intArray[index] = playableSpan;
                index++;
            }

            intList = intArray;
        }

        // The lookup reads fragment.spanOffsets on every call, so the array is stored here before
        // the lookup is built.
        fragment.spanOffsets = intList;
        WaterfallFragment target = fragment;
        // With no layout manager yet, only the array is updated; otherwise every page installs a
        // new lookup.
        if (target.layoutManager != null) {
            WaterfallSpanLookup spanLookup = new WaterfallSpanLookup(target);
            target.layoutManager.setSpanSizeLookup((GridLayoutManager.SpanSizeLookup) spanLookup);
        }
    }
}
