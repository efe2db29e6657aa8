/*
 * Main login fragment with injection wiring. It copies optional arguments into the inherited
 * fields, runs the base onCreate with this screen's ValueHolder as ValueHolder.cachedInstanceAlt,
 * and notifies the holder's observers once the view exists.
 */
package app.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.ui.flow.signin.LoginFragment;

public final class LoginScreen extends LoginFragment implements Injectable {

  public static final int DEFAULT_VALUE = 0;

  public final ValueHolder injector = new ValueHolder(23);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ValueHolder cachedInstance = ValueHolder.cachedInstanceAlt;
    ValueHolder.cachedInstanceAlt = injector;
    // Copied before super.onCreate so the base class sees them. The key names differ from the
    // field names: "username" goes to prefilledPhone, "signInText" to prefilledMessage,
    // "smartLogin" to pendingSubmit and "continueImmediately" to autoLogin. A missing key leaves
    // its field unchanged.
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey("username")) {
        prefilledPhone = bundle.getString("username");
      }
      if (bundle.containsKey("shouldPrefillUsername")) {
        // Read as a serializable Boolean, so a stored null gives null, and a non-Boolean value
        // throws ClassCastException.
        restorePhone = (java.lang.Boolean) bundle.getSerializable("shouldPrefillUsername");
      }
      if (bundle.containsKey("signInText")) {
        prefilledMessage = bundle.getString("signInText");
      }
      if (bundle.containsKey("smartLogin")) {
        // Bundle.getBoolean returns false when the stored value is not a boolean.
        pendingSubmit = bundle.getBoolean("smartLogin");
      }
      if (bundle.containsKey("continueImmediately")) {
        autoLogin = bundle.getBoolean("continueImmediately");
      }
    }
    super.onCreate(savedInstanceState);
    // Restores the previously installed holder.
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
    // Runs after super.onViewCreated, so observers get a fragment with its view in place.
    injector.notifyObservers(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
