/*
 * Hooks the forgot-id fragment into injection. During onCreate, the screen's own ValueHolder is
 * installed as ValueHolder.cachedInstanceAlt. Once the view exists, the holder's observers are
 * notified with this fragment.
 */
package app.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.ui.flow.signin.ForgotIdFragment;

public final class ForgotIdScreen extends ForgotIdFragment implements Injectable {

  public final ValueHolder injector = new ValueHolder(23);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Saving, swapping and restoring means any code run during super.onCreate that reads
    // cachedInstanceAlt sees this screen's injector, while other code afterwards sees the previous
    // value again.
    ValueHolder cachedInstance = ValueHolder.cachedInstanceAlt;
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
    // Runs after super.onViewCreated, so observers receive a fragment whose view already exists.
    injector.notifyObservers(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
