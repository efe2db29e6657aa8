/*
 * Shows TV guide ribbons in a grid: onCreateView inflates the layout, then onActivityCreated gets
 * a ListingsRepository through viewModelFactory and the parent fragment, stores it, starts its
 * load and adds dividers to lstRows. Views are found through an id-to-View cache that
 * onDestroyView empties. calculateItemWidth reads measured view sizes, so it needs a finished
 * layout.
 */
package dt.ote.poc.presentation.view.tvguide.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.media.session.u_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t1_2;
import androidx.lifecycle.v1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment2;
import divider.DividerDecorationBuilder;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import logging.Logger2;
import gr.dorvovik.cosmotetv.android.R;

import java.util.LinkedHashMap;

import listings.ListingsRepository;

import yl.ObfuscationHelper;
import views.ViewUtils;
public class BaseTvGuideRibbonsFragment extends BaseFragment2 {

    /**
     * Must be non-null by the time onActivityCreated runs, or that method fails through
     * throwUninitialized.
     */
    public v1_2 viewModelFactory;

    public ListingsRepository viewModel;

    /**
     * Maps view ids to Views already found in the current view hierarchy.
     */
    public LinkedHashMap _$_findViewCache;

    public BaseTvGuideRibbonsFragment() {
        super(0);
        _$_findViewCache = new LinkedHashMap();
    }

    /**
     * Despite its name, returns an item height in pixels: one of four equal column widths divided
     * by 1.6069869, plus the hours label height. Example: list 1920, padding 48, spacing 16 gives
     * 1776 / 4 = 444, then 444 / 1.6069869 ≈ 276.3, plus a 40 px label ≈ 316.3, returned truncated
     * as 316.
     */
    public final int calculateItemWidth() {
        float widthInPixels = getResources().getDimension(R.dimen.tv_guide_ribbon_padding);
        float spacingInPixels = getResources().getDimension(R.dimen.tv_guide_item_spacing);

        // four columns with three gaps between them, inside the padded row
        float rowWidth = ((RecyclerView) _$_findCachedViewById(R.id.lstRows)).getWidth() - widthInPixels * 2;
        rowWidth -= (4 - 1) * spacingInPixels;
        float itemWidth = rowWidth / 4;
        float itemHeight = itemWidth / 1.6069869F;

        // getHeight is zero until layout has run, so calling early undercounts.
        int hoursHeight = ((TextView) _$_findCachedViewById(R.id.txtHours)).getHeight();

        itemHeight += hoursHeight;

        // The debug message is built and logged only when treeCount reports at least one.
        if (Logger2.treeCount() > 0) {
            int key = ObfuscationHelper.seed();
            String prefix = key * 3 % key != 0 ? ObfuscationHelper.decodeShifted(62, "") : "";
            Logger2.tree.debug(ObfuscationHelper.decode(prefix, 455) + itemHeight, new Object[0]);
        }

        return (int) itemHeight;
    }

    /**
     * A null playable is rejected before handlePlayable is reached.
     */
    public final void onPlayableSelected(Playable aPlayable) {
        int key = ObfuscationHelper.seed();
        ViewUtils.requireParameter(aPlayable, ObfuscationHelper.decode(key * 5 % key != 0 ? ObfuscationHelper.decode("", 31) : "", 12));
        handlePlayable(aPlayable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another; the parent, not this fragment, is what u_2 is built from.
        final Fragment parentFragment = requireParentFragment();
        int parentKey = ObfuscationHelper.seed();
        ViewUtils.requireValue(parentFragment, ObfuscationHelper.decode(parentKey * 2 % parentKey == 0 ? "" : ObfuscationHelper.decodeShifted(118, ""), 931));

        if (viewModelFactory != null) {
            final v1_2 factory = this.viewModelFactory;
            final u_2 viewModelProvider = new u_2(parentFragment, factory);
            final t1_2 providedViewModel = viewModelProvider.o(ListingsRepository.class);
            final ListingsRepository viewModel = (ListingsRepository) providedViewModel;
            int viewModelKey = ObfuscationHelper.altSeed();
            ViewUtils.requireParameter(viewModel, ObfuscationHelper.decodeShifted(5, viewModelKey * 3 % viewModelKey == 0 ? "" : ObfuscationHelper.decode("", 70)));

            // Must be assigned before the load call, because getViewModel throws while the field
            // is null.
            this.viewModel = viewModel;
            ListingsRepository.load(getViewModel(), false, 1);

            final Context context = requireContext();
            // The padding dimension serves as both the divider size and, in pixels, its offset.
            final DividerDecorationBuilder dividerItemDecoration = new DividerDecorationBuilder(context);
            dividerItemDecoration.setWeight(1.0f);
            dividerItemDecoration.setDimensionRes(R.dimen.tv_guide_ribbon_padding);
            dividerItemDecoration.offsetPx = ((Resources) dividerItemDecoration.resources).getDimensionPixelSize(R.dimen.tv_guide_ribbon_padding);
            dividerItemDecoration.setColorRes(R.color.dividerColor);
            ((RecyclerView) _$_findCachedViewById(R.id.lstRows)).g(dividerItemDecoration.build());
            return;
        }
        // Reached only without a factory; if throwUninitialized returns, throw null still ends
        // with a NullPointerException.
        int key = ObfuscationHelper.altSeed();
        ViewUtils.throwUninitialized(ObfuscationHelper.decodeShifted(29, key * 2 % key != 0 ? ObfuscationHelper.decode("", 112) : ""));
        throw null;
    }

    /**
     * Before onActivityCreated stores a model, this fails through throwUninitialized rather than
     * returning null.
     */
    public final ListingsRepository getViewModel() {
        ListingsRepository listingsRepository = this.viewModel;
        if (listingsRepository != null) {
            return listingsRepository;
        }
        int key = ObfuscationHelper.altSeed();
        ViewUtils.throwUninitialized(ObfuscationHelper.decodeShifted(94, key * 2 % key != 0 ? ObfuscationHelper.decode("", 77) : ""));
        throw null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        try {
            _$_findViewCache.clear();
        } catch (BaseTvGuideRibbonsFragmentIOException e) {}
    }

    /**
     * Returns a cached view, otherwise searches the current root view and caches only hits; it
     * returns null when there is no root view or the id is absent, and misses are retried next
     * call.
     */
    public View _$_findCachedViewById(int num) {
        LinkedHashMap hashMap = _$_findViewCache;
        View viewById = (View) hashMap.get(num);
        if (viewById == null) {
            View view = getView();
            if (view != null) {
                viewById = view.findViewById(num);
                if (viewById != null) {
                    hashMap.put(num, viewById);
                    return viewById;
                }
            }
            viewById = null;
        }
        return viewById;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int key = ObfuscationHelper.altSeed();
        ViewUtils.requireParameter(inflater, ObfuscationHelper.decodeShifted(3, key * 2 % key != 0 ? ObfuscationHelper.decode("", 9) : ""));
        return inflater.inflate(R.layout.fragment_tv_guide_grid, container, false);
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } catch (BaseTvGuideRibbonsFragmentIOException e) {}
    }
}
