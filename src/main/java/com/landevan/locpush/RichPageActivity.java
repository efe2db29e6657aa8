/*
 * Shows a page from a URL passed in the launching intent inside a web view, with a spinner, a
 * tinted close button and a JavaScript bridge. A subclass supplies the layout through
 * createLayout, which onCreate inflates before it reads the campaign id, message type, banner flag
 * and URL extras. When the activity stops, it reports a rich-page-close event with the time spent
 * and then finishes itself, so the page does not stay on the back stack.
 */
package com.landevan.locpush;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.landevan.locpush.model.Event;

import gr.dorvovik.cosmotetv.android.R;

abstract public class RichPageActivity extends Activity {
    protected static final String EXTRA_CAMPAIGN_ID = "com.landevan.locpush.CAMPAIGN_ID";
    protected static final String EXTRA_MESSAGE_TYPE = "com.landevan.locpush.MESSAGE_TYPE";
    protected static final String EXTRA_IS_BANNER = "com.landevan.locpush.IS_BANNER";
    protected static final String EXTRA_URL = "com.landevan.locpush.URL";


    public ProgressBar progressBar;
    public ImageView closeImageView;
    public int campaignId;
    public int messageType;
    public long startTimestamp;

    public boolean backPressBlocked = false;
    public boolean isBanner = false;

    @Override
    public void onBackPressed() {
        // While this flag is true, the back key does nothing; onCreate resets it to false each
        // time the page opens.
        if (backPressBlocked) return;
        super.onBackPressed();
    }

    /**
     * Returns a layout resource id that must contain progress_bar_rich_page and close_image_view,
     * and also root_layout and web_view when a URL is passed; otherwise findViewById returns null
     * and onCreate throws.
     */
    public abstract int createLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createLayout());

        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        campaignId = getIntent().getIntExtra(EXTRA_CAMPAIGN_ID, -1);
        messageType = getIntent().getIntExtra(EXTRA_MESSAGE_TYPE, -1);
        isBanner = getIntent().getBooleanExtra(EXTRA_IS_BANNER, false);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // The literal URL "Unknown" closes the page at once, while a null URL skips the web view
        // but still shows the spinner and the close button.
        if (url != null && url.equals("Unknown")) {
            finish();
            return;
        }

        progressBar = findViewById(R.id.progress_bar_rich_page);
        progressBar.setVisibility(View.VISIBLE);
        backPressBlocked = false;

        if (url != null) {
            JsBridge jsBridge = new JsBridge(this, new CloseCallback(11, this));

            RelativeLayout rootLayout = findViewById(R.id.root_layout);

            WebView webview = findViewById(R.id.web_view);
            webview.clearCache(true);
            RichPageWebViewClient webViewClient = new RichPageWebViewClient(this, rootLayout);
            webview.setWebViewClient(webViewClient);
            webview.getSettings().setDomStorageEnabled(true);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.addJavascriptInterface(jsBridge, "JsInterface");

            webview.loadUrl(url);
        }
        closeImageView = findViewById(R.id.close_image_view);
        // The configured value is a color resource id that ContextCompat.getColor resolves, not a
        // raw ARGB int; null falls back to R.color.orange.
        final Integer color = Locpush.with(this).getLandingPageCloseButtonColor();
        if (color != null) {
            closeImageView.setColorFilter(ContextCompat.getColor(this, color.intValue()));
        } else {
            closeImageView.setColorFilter(ContextCompat.getColor(this, R.color.orange));
        }
        closeImageView.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onStop() {
        // Spent time is the current timestamp minus the public startTimestamp field, so it depends
        // on that field being set when the page appears.
        long spentTime = Utils.currentTimestamp() - startTimestamp;
        ((LocpushPlatformToolsImpl) Locpush.with(this)).handleEvent(Event.Type.TYPE_RICH_PAGE_CLOSE, campaignId, messageType, spentTime, isBanner);
        if (!isFinishing() && progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        super.onStop();
        if (!isFinishing()) {
            finish();
        }
    }
}
