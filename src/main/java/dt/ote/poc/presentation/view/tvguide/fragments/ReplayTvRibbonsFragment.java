/*
 * Sets up a ribbons fragment's rows RecyclerView once its activity is created. It looks the list
 * up, requires it to have layout params, points their topToBottom constraint at
 * spaceChannelsBottom and reapplies them. It then registers a ViewClickAction on the list through
 * ViewHelper.add. Views are found through an id-keyed cache that fills from the fragment's root
 * view and is emptied in onDestroyView, so lookups after the view is rebuilt do not reuse views
 * from the old hierarchy.
 */
package dt.ote.poc.presentation.view.tvguide.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.LinkedHashMap;

import views.ViewHelper;

import views.ViewUtils;
import layout.ConstraintLayoutParams;

import actions.ViewClickAction;

import guide.RibbonAdapter;

import yl.ObfuscationHelper;
public final class ReplayTvRibbonsFragment extends BaseTvGuideRibbonsFragment {
    public static final int initialIndex;
    public RibbonAdapter adapter;
    /**
     * Maps boxed view ids to views already found; only successful lookups are stored, so a miss is
     * retried on the next call.
     */
    public LinkedHashMap viewCache;

    static {
        initialIndex = 0;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        String guardText = "";
        int guard = Integer.parseInt("");
        int rowsStep = 12;
        int preDrawStep = 14;
        ViewHelper preDrawHelper = null;
        View foundRows;
        int lookupStep;
        if (guard != 0) {
            foundRows = null;
            lookupStep = 12;
        } else {
            // On the zero-guard path the list comes from the view cache and lookupStep becomes 14,
            // which selects the branch below that casts it to RecyclerView.
            foundRows = _$_findCachedViewById(R.id.lstRows);
            lookupStep = 14;
        }
        int checkSeed = 1;
        View rowsList;
        int checkValue;
        View rowsTarget;
        if (lookupStep != 0) {
            // The cast throws ClassCastException if lstRows is some other kind of view.
            rowsList = (RecyclerView) foundRows;
            checkValue = ObfuscationHelper.nextValue();
            rowsTarget = rowsList;
        } else {
            rowsList = null;
            rowsTarget = null;
            checkValue = 1;
        }
        String rowsMessage;
        // The message text depends on whether checkValue*4 is a multiple of checkValue: with
        // checkValue 5, 20 % 5 is 0, so the empty string is chosen before decoding.
        if (checkValue * 4 % checkValue != 0) {
            rowsMessage = ObfuscationHelper.decode("", 39);
        } else {
            rowsMessage = "";
        }
        int messageGuard = Integer.parseInt("");
        int paramsStep = 7;
        int checkStep;
        if (messageGuard != 0) {
            checkStep = 7;
        } else {
            rowsMessage = ObfuscationHelper.decode(rowsMessage, 20);
            checkStep = 11;
        }
        if (checkStep != 0) {
            // The list and its decoded message go to checkNotNull before rowsTarget is
            // dereferenced below.
            ViewUtils.checkNotNull(rowsList, rowsMessage);
        } else {
            rowsTarget = null;
        }
        ViewGroup.LayoutParams layoutParams = rowsTarget.getLayoutParams();
        // A view not yet given layout params has none to edit; that case throws
        // NullPointerException with a decoded message instead of failing later at the cast.
        if (layoutParams == null) {
            int nullSeed;
            throw new NullPointerException(ObfuscationHelper.decode((nullSeed = ObfuscationHelper.nextValue()) * 4 % nullSeed != 0 ? ObfuscationHelper.decode("", 44)
                    : "",
                    52));
        }
        // Assumes the list's parent supplies ConstraintLayoutParams; any other params type throws
        // ClassCastException here.
        ConstraintLayoutParams params = (ConstraintLayoutParams) layoutParams;
        String paramsText;
        if (Integer.parseInt("") != 0) {
            paramsText = "";
            params = null;
        } else {
            paramsText = "";
            paramsStep = 11;
        }
        // newParams keeps this reference even if params is set to null on a later branch, and the
        // edit made through params is seen through it.
        ConstraintLayoutParams newParams = params;
        int keyBase = 0;
        int applyStep;
        if (paramsStep != 0) {
            paramsText = "";
            applyStep = 0;
        } else {
            applyStep = paramsStep + 11;
            params = null;
        }
        if (Integer.parseInt(paramsText) != 0) {
            applyStep += 9;
        } else {
            // Sets the topToBottom constraint to spaceChannelsBottom, placing the list's top edge
            // below that view.
            params.topToBottom = R.id.spaceChannelsBottom;
            applyStep += 4;
        }
        if (applyStep != 0) {
            // Editing params in place does not relayout the view by itself; handing them back
            // through setLayoutParams makes the new constraint take effect.
            rowsTarget.setLayoutParams(newParams);
        }
        int rowsGuard = Integer.parseInt("");
        String helperText = "";
        int rowsKey = 6;
        String rowsText;
        RecyclerView rows;
        if (rowsGuard != 0) {
            rowsText = "";
            rows = null;
            rowsStep = 6;
        } else {
            // If the first lookup found lstRows, this one is served straight from viewCache.
            rows = (RecyclerView) _$_findCachedViewById(R.id.lstRows);
            rowsText = "";
        }
        if (rowsStep != 0) {
            rowsText = "";
        } else {
            rowsKey = 1;
        }
        int rowsSeed;
        int rowsDivisor;
        int rowsFactor;
        if (Integer.parseInt(rowsText) != 0) {
            rowsSeed = 1;
            rowsDivisor = 1;
            rowsFactor = 1;
        } else {
            rowsSeed = ObfuscationHelper.nextSeed();
            rowsDivisor = rowsSeed;
            rowsFactor = 2;
        }
        // rowsKey stays 6 because rowsStep is non-zero on this path; the message choice again
        // tests whether rowsSeed*2 is a multiple of rowsSeed.
        String listMessage = ObfuscationHelper.decodeByKey(rowsKey, rowsSeed * rowsFactor % rowsDivisor != 0 ? ObfuscationHelper.decodeByKey(53, "") : "");
        if (Integer.parseInt("") != 0) {
            helperText = "";
            rows = null;
        } else {
            ViewUtils.checkNotNull(rows, listMessage);
            preDrawStep = 10;
        }
        ViewHelper createdHelper;
        if (preDrawStep != 0) {
            // Registers a ViewClickAction built from the list, this fragment, 8 and null; the
            // returned helper is checked at the end of the method.
            createdHelper = ViewHelper.add(rows, new ViewClickAction(rows, this, 8, null));
            preDrawStep = 0;
        } else {
            preDrawStep += 4;
            createdHelper = null;
            guardText = helperText;
        }
        int keyOffset;
        if (Integer.parseInt(guardText) != 0) {
            preDrawStep += 15;
            keyOffset = 0;
        } else {
            // keyBase 37 plus keyOffset 99 gives helperKey 136 for the final message decode.
            keyBase = 37;
            keyOffset = 99;
            preDrawStep += 15;
            preDrawHelper = createdHelper;
        }
        int helperSeed;
        int helperKey;
        if (preDrawStep != 0) {
            helperSeed = ObfuscationHelper.nextSeed();
            helperKey = keyBase + keyOffset;
            checkSeed = helperSeed;
        } else {
            helperSeed = 1;
            helperKey = 1;
        }
        // preDrawHelper is only set to the created helper on the zero-guard path, so any other
        // path passes null to this check.
        ViewUtils.checkNotNull(preDrawHelper,
                ObfuscationHelper.decodeByKey(helperKey,
                checkSeed * 4 % helperSeed != 0 ? ObfuscationHelper.decode("", 61)
                : ""));
    }

    public ReplayTvRibbonsFragment() {
        // The cache is created with the fragment so every lookup, even the first, has a map to
        // read.
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            viewCache.clear();
        } catch (ReplayViewCacheException e) {}
    }

    /**
     * Returns the cached view for id; otherwise searches the root view and stores a hit. With no
     * root view yet or no view with that id it returns null and caches nothing. Example: the first
     * call for lstRows runs findViewById and stores it, the second returns it from the map.
     */
    @Override
    public final View _$_findCachedViewById(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        try {
            // The cache is cleared after base teardown so a recreated view hierarchy is searched
            // afresh instead of returning views from the destroyed one.
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } catch (ReplayViewCacheException e) {}
    }
}
