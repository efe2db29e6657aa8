/*
 * Binds WebViewFragment's close and done icons, progress bar and WebView by id, and releases them
 * again on unbind. The fragment is kept as the target until unbind runs.
 */
package gr.dorvovik.id.sdk.ui.common.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;
public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * Each lookup throws IllegalStateException if its view is missing from the layout or has the
   * wrong type.
   */
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;
    target.actionClose = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'actionClose'"), R.id.close, "field 'actionClose'", ImageView.class);
    target.actionDone = Utils.castView(Utils.findRequiredView(source, R.id.done, "field 'actionDone'"), R.id.done, "field 'actionDone'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws, because the first one clears target. The fragment's four view fields
    // are then nulled, so the fragment no longer references the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.actionClose = null;
    target.actionDone = null;
    target.progressBar = null;
    target.webView = null;
  }
}
