package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;

import binding.ButterKnifeUtils;
import binding.ClickListener;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.login.QRCodeLayout;

/**
 * Both ids are required. goBackButton stays a plain View and its click goes to
 * goBackButtonClicked.
 */
public class QRCodeLoginFragment_ViewBinding extends BaseFragment_ViewBinding {

  public QRCodeLoginFragment_ViewBinding(final QRCodeLoginFragment target,
      View source) {
    super(target, source);

    View view;
    view = ButterKnifeUtils.findRequiredView(source, R.id.goBackButton, "field 'goBackButton' and method 'goBackButtonClicked'");
    target.goBackButton = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackButtonClicked();
      }
    });
    target.qrCodeLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.qrCodeLayout, "field 'qrCodeLayout'"), R.id.qrCodeLayout, "field 'qrCodeLayout'", QRCodeLayout.class);
  }
}
