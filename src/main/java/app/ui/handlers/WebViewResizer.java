/*
 * Runnable that gives the consent view's web view the full screen width and a height of ratio
 * density-independent pixels, converted to real pixels.
 */
package app.ui.handlers;

import android.widget.LinearLayout;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView;

public class WebViewResizer implements Runnable {
    public final float ratio;
    public final ConsentView parent;

    public WebViewResizer(ConsentView parent, float ratio) {
        this.parent = parent;
        this.ratio = ratio;
    }

    @Override
    public void run() {
        // Example: ratio 200 on a screen with density 2.0 gives a height of (int) 400.0 = 400 px;
        // the cast drops any fraction.
        parent.webView.setLayoutParams(new LinearLayout.LayoutParams(parent.getResources().getDisplayMetrics().widthPixels,
                (int) ((ratio) * parent.getResources().getDisplayMetrics().density)));
    }
}
