/*
 * Dialog that shows the privacy notice. onCreateView inflates the container layout and makes the
 * window background transparent. onActivityCreated places a TermsFragment, with isTerms set to
 * false, into the container, sets the toolbar title and makes the back button dismiss the dialog.
 * Views are looked up through a per-instance cache keyed by id, which is emptied when the view is
 * destroyed.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;

import dt.ote.poc.presentation.settings.TermsFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import logging.AppUtils;

import app.ui.util.AndroidUtilsKt;

public final class TermsDialogFragment extends BaseDialogFragment {
    public HashMap _$_findViewCache;
    /**
     * Both ratios start at 1.0 and the getters return them unchanged; how they size the dialog is
     * up to BaseDialogFragment.
     */
    public float widthRatio = 1.0f;
    public float heightRatio = 1.0f;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Caches each lookup by id. A lookup that finds nothing is cached as null and retried on the
     * next call, because only a non-null hit skips findViewById. With no root view, the method
     * returns null without caching.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public float getHeightRatio() {
        return this.heightRatio;
    }

    @Override
    public float getWidthRatio() {
        return this.widthRatio;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        TermsFragment termsFragment = new TermsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isTerms", false);
        termsFragment.setArguments(arguments);
        AppUtils.replaceFragment(childFragmentManager, termsFragment, false, false, false, R.id.flTermsContainer);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // On tablets the title is enlarged to 25 sp, so the
        // size follows the user's font scale.
        if (AndroidUtilsKt.isTablet(requireContext)) {
            ((TextView) _$_findCachedViewById(R.id.toolbar_center_txt)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0f);
        }
        // The title view is required: checkNotNullExpressionValue throws if the layout lacks it.
        // The back button below is optional.
        TextView textView = (TextView) _$_findCachedViewById(R.id.toolbar_center_txt);
        Intrinsics.checkNotNullExpressionValue(textView, "toolbar_center_txt");
        textView.setText(getString(R.string.pr_privacy_notice));
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.backBtn);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TermsDialogFragment.this.dismiss();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_terms_container, viewGroup, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so the default dialog background does not
                // show behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            Window dialogWindow = currentDialog.getWindow();
            if (dialogWindow != null) {
                // requestFeature must be called before the window content is set, which is why it
                // runs here while the view is still being created.
                dialogWindow.requestFeature(1);
            }
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache after the view is gone keeps a recreated view from getting references
        // to the old views.
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
