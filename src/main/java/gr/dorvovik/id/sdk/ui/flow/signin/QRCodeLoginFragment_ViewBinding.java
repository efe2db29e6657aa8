/*
 * Binds QRCodeLoginFragment's go-back view and QRCodeLayout by id, failing at bind time if either
 * id is absent or the layout view has another class. Clicks on the go-back view pass through a
 * debouncing listener to goBackButtonClicked, which takes no view argument.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.login.QRCodeLayout;

public class QRCodeLoginFragment_ViewBinding extends BaseFragment_ViewBinding {

  public QRCodeLoginFragment_ViewBinding(final QRCodeLoginFragment target,
      View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.goBackButton, "field 'goBackButton' and method 'goBackButtonClicked'");
    target.goBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackButtonClicked();
      }
    });
    target.qrCodeLayout = Utils.castView(Utils.findRequiredView(source, R.id.qrCodeLayout, "field 'qrCodeLayout'"), R.id.qrCodeLayout, "field 'qrCodeLayout'", QRCodeLayout.class);
  }
}
