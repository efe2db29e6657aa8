/*
 * Login email selection screen that loads suggested users and a prefilled login value from its
 * arguments before the superclass's onCreate runs. During that call it swaps in its own holder as
 * the static current one, and it notifies the holder's observers after the view is created.
 */
package app.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import gr.dorvovik.id.sdk.ui.common.login.selectemail.SelectLoginEmailFragment;

import java.util.ArrayList;

import bp.Injectable;

public final class SelectLoginEmailScreen extends SelectLoginEmailFragment implements Injectable {

   public static final int DEFAULT_MODE = 0;
  /**
   * One holder per screen instance; it is current only while onCreate runs.
   */
  public final ValueHolder scope = new ValueHolder(23);


   @Override
   public void onCreate(Bundle savedInstanceState) {
      // This screen's holder is the current one while the superclass is created.
      ValueHolder current = scope;
      // The previous holder is saved and restored after super.onCreate, so the swap lasts only for
      // that call.
      ValueHolder previous = ValueHolder.cachedInstanceAlt;
      ValueHolder.cachedInstanceAlt = current;

    Bundle args = getArguments();
      // Both keys are optional; a missing key leaves the inherited field unchanged.
      if (args != null) {
         if (args.containsKey("suggestions")) {
            // Cast to a raw ArrayList, so element types are not checked here.
            this.users = (ArrayList)args.getSerializable("suggestions");
         }
         if (args.containsKey("phoneNumber")) {
            // loginEmail is filled from the value stored under the "phoneNumber" key.
            this.loginEmail = args.getString("phoneNumber");
         }
      }
      super.onCreate(savedInstanceState);

      ValueHolder.cachedInstanceAlt = previous;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    scope.notifyObservers(this);
  }
}
