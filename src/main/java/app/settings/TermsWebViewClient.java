package app.settings;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dt.ote.poc.data.exception.WebViewException;
import dt.ote.poc.presentation.settings.TermsFragment;

import views.ViewUtils;

public final class TermsWebViewClient extends WebViewClient {
    public final TermsFragment fragment;

    public TermsWebViewClient(TermsFragment termsFragment) {
        this.fragment = termsFragment;
    }

    /**
     * Fires for any failed load, including sub-resources. Only a main-frame failure reports a
     * WebViewException to the fragment and hides the WebView, which may be null.
     */
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
            return;
        }
        this.fragment.handleError(new WebViewException());
        if (webView != null) {
            ViewUtils.setHidden(webView, true);
        }
    }
}
