/*
 * Drives the web page screen in Robolectric through both WebViewActivity_ and WebViewActivity.
 * Each is built from an intent carrying "url" and "title" extras, and the first fragment in the
 * activity's fragment manager is cast to WebViewFragment so its views and its web view shadow can
 * be checked. The first test also calls the client's page-finished callback itself and then clicks
 * the close action.
 */
package gr.dorvovik.id.sdk.ui.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Web view pages: WebViewActivity_, opened with a page's address and title, shows the
 * title and loads the page with JavaScript on, with the progress bar showing until the page has
 * finished; its back button closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageTest {

    @Test
    public void showsTheTitleLoadsThePageAndClosesOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity_.class)
                .putExtra("url", "https://id.example.gr/terms")
                .putExtra("title", "Terms of use");
        // setup() runs create, start and resume, so the fragment's view and its load request exist
        // before any check runs.
        WebViewActivity_ activity = Robolectric.buildActivity(WebViewActivity_.class, intent).setup().get();
        WebViewFragment page = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);

        assertEquals("Terms of use", ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://id.example.gr/terms", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        // Robolectric's web view never finishes a page by itself, so the registered client's
        // onPageFinished is called directly. The bar then going from VISIBLE to INVISIBLE shows
        // that this client is what hides it.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, "https://id.example.gr/terms");
        assertEquals(View.INVISIBLE, page.progressBar.getVisibility());

        page.actionClose.performClick();
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewActivityShowsTheTitleAndLoadsThePageItIsOpenedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://id.example.gr/terms")
                .putExtra("title", "Terms of use");
        // Same intent and checks against WebViewActivity itself. Both activities must put the
        // WebViewFragment first in their fragment manager, or the cast below fails.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebViewFragment page = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);

        assertEquals("Terms of use", ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://id.example.gr/terms", shadowOf(page.webView).getLastLoadedUrl());
    }
}
