/*
 * Opens the add-or-edit address form by giving the NewOrUpdateAddressFragment superclass its
 * arguments and a presenter holder. During onCreate the holder sits in the static
 * ValueHolder.cachedInstanceAlt slot around the superclass call. Once the view exists, the holder
 * is told about this fragment through notifyObservers.
 */
package address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import app.injection.Injectable;

import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.NewOrUpdateAddressFragment;

import java.util.ArrayList;

public final class AddUpdateAddressFragment extends NewOrUpdateAddressFragment implements Injectable {

  public static final int COMPANION = 0;
  public final ValueHolder presenterHolder = new ValueHolder(23);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Install this fragment's holder only while the superclass is being created
    ValueHolder prev = ValueHolder.cachedInstanceAlt;
    ValueHolder.cachedInstanceAlt = presenterHolder;

    // The fields are filled before super.onCreate so the superclass already sees them. A missing
    // key leaves its field as it was, and null arguments skip all three.
    Bundle arguments = getArguments();
    if (arguments != null) {
      if (arguments.containsKey("address")) {
        address = (Address) arguments.getSerializable("address");
      }
      if (arguments.containsKey("newAddress")) {
        newAddress = arguments.getBoolean("newAddress");
      }
      if (arguments.containsKey("allAddresses")) {
        allAddresses = (ArrayList<Address>) arguments.getSerializable("allAddresses");
      }
    }
    super.onCreate(savedInstanceState);

    // Putting back the previous holder leaves the static slot as it was before this call.
    ValueHolder.cachedInstanceAlt = prev;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenterHolder.notifyObservers(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
