/*
 * Shows one help topic whose name and HTML description arrive as navigation arguments. The name
 * goes into the fake toolbar title and the parsed description into the body text view. Views are
 * found through a per-fragment map from id to view, which is filled on demand and emptied in
 * onDestroyView, so the map never outlives the layout it was built from.
 */
package dt.ote.poc.presentation.settings;

import views.ViewUtils;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment2;
import app.settings.HelpTopicFragmentArgs;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

/**
 * Fragment that displays information of the selected help topic
 */

public final class HelpTopicFragment extends BaseFragment2 {
    /**
     * Lazily created map of view ids to views found under getView(); it holds views of the current
     * layout only, because onDestroyView clears it.
     */
    public HashMap _$_findViewCache;

    public HelpTopicFragment() {
        super(0, 1);
    }

    /**
     * Returns the cached view, or finds it under the root view and caches it. With no root view
     * yet it returns null and caches nothing. A null find result is cached, but get returns null
     * for it, so the next call searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public boolean isHelpFragment() {
        return true;
    }

    @Override
    public boolean usesFakeToolbar() {
        return true;
    }

    @Override
    public String getTitle() {
        String title = this.getString(R.string.gen_help);
        return title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireArguments throws when the fragment was opened without an argument bundle.
        Bundle arguments = this.requireArguments();
        HelpTopicFragmentArgs args = HelpTopicFragmentArgs.fromBundle(arguments);
        String helpName = args.helpName;
        String helpDescription = args.helpDescription;
        TextView toolbarTitle = (TextView)this._$_findCachedViewById(R.id.fakeToolbarTitle);
        if (toolbarTitle != null) {
            ViewUtils.setVisible(toolbarTitle, true);
        }

        // This second lookup hits the map entry filled just above and returns the same title view.
        toolbarTitle = (TextView)this._$_findCachedViewById(R.id.fakeToolbarTitle);
        if (toolbarTitle != null) {
            toolbarTitle.setText(helpName);
        }

        TextView termsText = (TextView)this._$_findCachedViewById(R.id.termsTxt);
        Spanned description;
        // From API 24 the overload with a mode flag is used; older releases only offer the
        // single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description = Html.fromHtml(helpDescription, Html.FROM_HTML_MODE_LEGACY);
        } else {
            description = Html.fromHtml(helpDescription);
        }

        // Unlike the title, termsText is not null-checked, so the layout must contain termsTxt.
        termsText.setText(description);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_topic, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map after the view is gone makes a recreated view be looked up afresh
        // instead of returning views of the old layout.
        this._$_clearFindViewByIdCache();
    }
}
