package app.ui.handlers;

import android.widget.LinearLayout;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView.WebViewCallback;

public class WebViewResizer implements Runnable {
    public final float ratio;
    public final WebViewCallback parent;

    public WebViewResizer(WebViewCallback parent, float ratio) {
        this.parent = parent;
        this.ratio = ratio;
    }

    @Override
    public void run() {
        // Width is the full screen width in pixels, and ratio is scaled by density and truncated.
        // For example, 300 at density 2.0 gives 600 px.
        parent.consentView.webView.setLayoutParams(new LinearLayout.LayoutParams(parent.consentView.getResources().getDisplayMetrics().widthPixels,
                (int) ((ratio) * parent.consentView.getResources().getDisplayMetrics().density)));
    }
}
