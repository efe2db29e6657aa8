/*
 * QR code login fragment with injection wiring. The base onCreate runs with this screen's
 * ValueHolder installed as ValueHolder.cachedInstanceAlt, the previous holder is then restored,
 * and the holder's observers are notified with this fragment once its view exists.
 */
package app.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.ui.flow.signin.QRCodeLoginFragment;

public final class QrCodeLoginScreen extends QRCodeLoginFragment implements Injectable {

  public static final int DEFAULT_VALUE = 0;

  public final ValueHolder injector = new ValueHolder(23);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ValueHolder cachedInstance = ValueHolder.cachedInstanceAlt;
    // Code inside super.onCreate that reads cachedInstanceAlt sees this screen's injector only
    // during that call.
    ValueHolder.cachedInstanceAlt = injector;
    super.onCreate(savedInstanceState);
    ValueHolder.cachedInstanceAlt = cachedInstance;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Called after super.onViewCreated, so the view is already created when observers run.
    injector.notifyObservers(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
