/*
 * Sets qrCodeImageView, cast to ImageView, and circleProgressBarLayout on a QRCodeLayout. Both ids
 * are required, so a layout missing either one throws during the ButterKnife.bind call in
 * QRCodeLayout's constructor.
 */
package gr.dorvovik.id.sdk.ui.component.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;

public class QRCodeLayout_ViewBinding implements Unbinder {
  public QRCodeLayout_ViewBinding(QRCodeLayout target, View source) {
    target.qrCodeImageView = Utils.castView(Utils.findRequiredView(source, R.id.qrCodeImageView, "field 'qrCodeImageView'"), R.id.qrCodeImageView, "field 'qrCodeImageView'", ImageView.class);
    target.circleProgressBarLayout = Utils.findRequiredView(source, R.id.circle_progress_bar_layout, "field 'circleProgressBarLayout'");
  }

  @Override
  public void unbind() {
  }
}
