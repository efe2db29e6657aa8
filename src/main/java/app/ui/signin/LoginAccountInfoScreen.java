/*
 * Account-info sign-in fragment with injection wiring. It copies its arguments into the inherited
 * fields, runs the base onCreate with this screen's ValueHolder installed as
 * ValueHolder.cachedInstanceAlt, and notifies the holder's observers once the view exists.
 */
package app.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginAccountInfoFragment;

public final class LoginAccountInfoScreen extends LoginAccountInfoFragment implements Injectable {

  public static final int DEFAULT_VALUE = 0;

  public final ValueHolder injector = new ValueHolder(23);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ValueHolder cachedInstance = ValueHolder.cachedInstanceAlt;
    ValueHolder.cachedInstanceAlt = injector;
    // Arguments are copied before super.onCreate so the inherited fields already hold them when
    // the base class runs. Each key is optional, and a missing key leaves its field unchanged. The
    // mapping is as it stands: "phone" fills fallbackUsername and "pin" fills msisdn.
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey("user")) {
        // getSerializable is cast directly, so a value of another type under this key throws
        // ClassCastException.
        user = (User) bundle.getSerializable("user");
      }
      if (bundle.containsKey("phone")) {
        fallbackUsername = bundle.getString("phone");
      }
      if (bundle.containsKey("pin")) {
        msisdn = bundle.getString("pin");
      }
      if (bundle.containsKey("flow")) {
        flow = (LoginFlowsEnum) bundle.getSerializable("flow");
      }
      if (bundle.containsKey("yoloToken")) {
        yoloToken = (YoloToken) bundle.getSerializable("yoloToken");
      }
    }
    super.onCreate(savedInstanceState);
    // Restores the previous holder so the swap stays scoped to the base onCreate.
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
    // Notifies after the view exists, passing this fragment.
    injector.notifyObservers(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
