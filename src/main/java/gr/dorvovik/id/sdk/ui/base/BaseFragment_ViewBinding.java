/*
 * Binds BaseFragment's toolbar buttons and progress views from an inflated layout, and clears them
 * again on unbind. The close, done and progressBar ids are required, so a missing one throws at
 * bind time. The circle overlay is optional and may stay null, which is why BaseFragment
 * null-checks it.
 */
package gr.dorvovik.id.sdk.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;
    target.actionClose = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'actionClose'"), R.id.close, "field 'actionClose'", ImageView.class);
    target.actionDone = Utils.castView(Utils.findRequiredView(source, R.id.done, "field 'actionDone'"), R.id.done, "field 'actionDone'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.circleProgressBar = source.findViewById(R.id.circle_progress_bar_layout);
  }

  public void unbind() {
    BaseFragment target = this.target;
    // target is cleared first, so a second unbind returns here and does nothing.
    if (target == null) return;
    this.target = null;

    target.actionClose = null;
    target.actionDone = null;
    target.progressBar = null;
    target.circleProgressBar = null;
  }
}
