/*
 * Credentials sign-in fragment with injection wiring. An optional "username" argument fills
 * loginName before the base onCreate, which runs with this screen's ValueHolder as
 * ValueHolder.cachedInstanceAlt; observers are notified once the view exists.
 */
package app.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.ui.flow.signin.LoginCredentialsFragment;

public final class LoginCredentialsScreen extends LoginCredentialsFragment implements Injectable {

  public static final int DEFAULT_VALUE = 0;

  public final ValueHolder injector = new ValueHolder(23);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ValueHolder cachedInstance = ValueHolder.cachedInstanceAlt;
    ValueHolder.cachedInstanceAlt = injector;
    // Read before super.onCreate so loginName is already set when the base class runs; without the
    // key, loginName keeps its value.
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey("username")) {
        loginName = bundle.getString("username");
      }
    }
    super.onCreate(savedInstanceState);
    // Restores whatever holder was installed before this screen.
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
    // Runs after super.onViewCreated, so observers get a fragment whose view exists.
    injector.notifyObservers(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
