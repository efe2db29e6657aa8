/*
 * Shows either the terms and conditions or the privacy notice in a WebView, chosen by the boolean
 * "isTerms" argument. onActivityCreated reads that flag, sets the title, and picks one of four
 * URLs from the cached terminal parameters by document kind and by whether the current language
 * resource equals the English one. A missing or empty URL only shows a toast. Otherwise the
 * WebView gets a transparent background and a TermsWebViewClient, then loads the URL. getTitle
 * depends on isTerms, so before onActivityCreated it reports the privacy notice title.
 */
package dt.ote.poc.presentation.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import app.settings.TermsWebViewClient;

import app.base.BaseFragment2;

import app.download.TerminalParametersRepository;

import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;
import java.util.Objects;

/**
 * Fragment that shows terms and conditions or privacy notice
 */
public final class TermsFragment extends BaseFragment2 {
    public static final Companion Companion = new Companion();

    // Factory side of the screen; TermsContainerFragment only checks it is there before it builds the page.
    public static final class Companion {
    }

    public HashMap _$_findViewCache;

    /**
     * True for terms and conditions, false for the privacy notice. It keeps the field default of
     * false until onActivityCreated assigns it.
     */
    public boolean isTerms;

    public TermsFragment() {
        super(0, 1);
    }

    @Override
    public boolean isHelpFragment() {
        return true;
    }

    public TerminalParametersRepository terminalParametersController;

    @Override
    public String getTitle() {
        String title;
        if (this.isTerms) {
            title = this.getString(R.string.pr_terms_and_conditions);
        } else {
            title = this.getString(R.string.pr_privacy_notice);
        }

        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        String url = null;
        Boolean isTermsArgument;
        // getBoolean yields false when the key is absent, so isTermsArgument is null only when
        // there is no argument bundle at all.
        if (arguments != null) {
            isTermsArgument = arguments.getBoolean("isTerms");
        } else {
            isTermsArgument = null;
        }

        // Throws when the fragment has no arguments, before any view or network work starts.
        Objects.requireNonNull(isTermsArgument);
        isTerms = isTermsArgument;
        // The flag is assigned before the base call, so a getTitle call made during the base
        // class's onActivityCreated already sees the right document kind.
        super.onActivityCreated(savedInstanceState);

        TextView title = (TextView)this._$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
        if (title != null) {
            title.setText( isTerms ? this.getString(R.string.pr_terms_and_conditions) : this.getString(R.string.pr_privacy_notice));
        }

        // Only an exact match with the english_language string selects the EN variants; any other
        // language value falls through to the EL URLs.
        String currentLanguage = this.getString(R.string.current_language);
        if (this.isTerms) {
            if (currentLanguage.equals(this.getString(R.string.english_language))) {
                // For example, isTerms true with English selected reads getTermsAndConditionsEN.
                // If nothing is cached, url stays null and the toast branch follows.
                TerminalParametersResponse response = this.terminalParametersController.loadCachedParameters();
                if (response != null) {
                    url = response.getTermsAndConditionsEN();
                }
            } else {
                TerminalParametersResponse response = this.terminalParametersController.loadCachedParameters();
                if (response != null) {
                    url = response.getTermsAndConditionsEL();
                }
            }
        } else if (currentLanguage.equals(this.getString(R.string.english_language))) {
            TerminalParametersResponse response = this.terminalParametersController.loadCachedParameters();
            if (response != null) {
                url = response.getPrivacyNoticeEN_URL();
            }
        } else {
            TerminalParametersResponse response = this.terminalParametersController.loadCachedParameters();
            if (response != null) {
                url = response.getPrivacyNoticeEL_URL();
            }
        }

        // Both a missing cached response and an empty URL end here, and the WebView is left
        // without a page.
        if (url == null || url.length() == 0) {
            Toast.makeText(this.requireActivity(), "No terms & conditions url", Toast.LENGTH_SHORT).show();
        } else {
            ((WebView)this._$_findCachedViewById(R.id.webViewContent)).setBackgroundColor(Color.TRANSPARENT);
            WebView webView = (WebView)this._$_findCachedViewById(R.id.webViewContent);
            // The client is installed before loadUrl so that it already handles the first page
            // load.
            webView.setWebViewClient(new TermsWebViewClient(this));
            ((WebView)this._$_findCachedViewById(R.id.webViewContent)).loadUrl(url);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map after the view is destroyed stops the old WebView and title from being
        // returned for a recreated view.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Lazy id-to-view lookup; it returns null while getView() is null and caches each view found
     * under the current root.
     */
    public View _$_findCachedViewById( int id) {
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
}
