/*
 * Base fragment for the grid TV guide. It inflates the guide layout, obtains an EpgViewModel
 * shared through the parent fragment and starts loading channels. It also adds one-pixel dividers
 * to lstRows and computes the ribbon row height. viewModelFactory must be set before
 * onActivityCreated, and channelsViewModel is available only after that. Views are looked up once
 * by id and cached until the view is destroyed.
 */
package app.tvguide;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment2;
import decoration.Divider;
import decoration.DividerBuilder;
import gr.dorvovik.cosmotetv.android.R;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import logging.Logger2;
import player.channels.EpgViewModel;

import java.util.HashMap;

public class TvGuideGridFragment extends BaseFragment2 {

    /**
     * Views keyed by resource id. The map is created on first lookup and cleared in onDestroyView,
     * so views from a destroyed layout are not returned.
     */
    public HashMap cachedViews;

    /**
     * Must be assigned before onActivityCreated, which otherwise throws
     * UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Stays null until onActivityCreated runs; getChannelsViewModel throws while it is unset.
     */
    public EpgViewModel channelsViewModel;

    public TvGuideGridFragment() {
        super(0, 1);
    }

    public final EpgViewModel getChannelsViewModel() {
        EpgViewModel epgViewModel = this.channelsViewModel;
        if (epgViewModel != null) {
            return epgViewModel;
        }
        // This call always throws, so the following throw is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channelsViewModel");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Fragment parentFragment = requireParentFragment();
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            // The provider is scoped to the parent fragment, so other children of that parent
            // asking for EpgViewModel with the same factory get this same instance and share what
            // it loads.
            ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(parentFragment, viewModelFactory).get(EpgViewModel.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026elsViewModel::class.java)");
            EpgViewModel epgViewModel = (EpgViewModel) viewModel;
            this.channelsViewModel = epgViewModel;
            epgViewModel.loadChannels(false);

            Context context = requireContext();
            DividerBuilder builder = new DividerBuilder(context);
            // The divider is exactly 1 px on any screen density.
            builder.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1.0f, ((Resources) builder.resources).getDisplayMetrics());
            // The left and right insets use the same ribbon padding as calculateRowHeight, so the
            // dividers line up with the row content.
            builder.paddingLeft = ((Resources) builder.resources).getDimensionPixelSize(R.dimen.tv_guide_ribbon_padding);
            builder.paddingRight = ((Resources) builder.resources).getDimensionPixelSize(R.dimen.tv_guide_ribbon_padding);
            builder.color = ((Resources) builder.resources).getColor(R.color.dividerColor);
            ((RecyclerView) _$_findCachedViewById(R.id.lstRows)).addItemDecoration(new Divider(builder.width, builder.paddingLeft, builder.paddingRight, builder.color, null));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_tv_guide_grid, container, false);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A cached view is returned directly; otherwise the fragment's view is searched and the result
     * is stored. With no view yet it returns null and caches nothing. A null search result is
     * stored but is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.cachedViews.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed means the next layout is looked up fresh instead of
        // reusing views from the old one.
        _$_clearFindViewByIdCache();
    }

    /**
     * Takes the list width minus two paddings and three spacings, divides it by four, then divides
     * by the constant and adds the hour bar's height. Example: width 1080, padding 16, spacing 8
     * gives (1080-32-24)/4 = 256, and 256/1.6069869 is about 159.3. With a 40 px hour bar that is
     * about 199.3, returned as 199.
     */
    public final int calculateRowHeight() {
        float dimension = getResources().getDimension(R.dimen.tv_guide_ribbon_padding);
        float dimension2 = getResources().getDimension(R.dimen.tv_guide_item_spacing);
        ViewGroup recyclerView = (RecyclerView) _$_findCachedViewById(R.id.lstRows);
        // Before layout, getWidth is 0, which makes the width term negative. Callers therefore
        // need lstRows and txtHours already measured.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "lstRows");
        // width of one of four items, turned into a height by the item aspect ratio
        float width = (recyclerView.getWidth() - dimension * 2 - 3 * dimension2) / 4 / 1.6069869F;
        TextView hoursView = (TextView) _$_findCachedViewById(R.id.txtHours);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hoursView, "txtHours");
        float height = width + hoursView.getHeight();
        if (Logger2.getLevel() > 0) {
            Logger2.log(null, "Calculated RecyclerView height: " + height);
        }
        return (int) height;
    }
}
