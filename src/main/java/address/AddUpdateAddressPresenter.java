/*
 * Drives the add-or-edit address form: on attach it shows the address and picks a title,
 * updateFormValidity reports whether the fields are complete, and saveAddress finishes a save.
 * saveAddress uses findSavedAddress to pick the stored copy of the submitted address from the
 * returned list, posts it on two event buses and closes the view.
 */
package address;

import app.base2.BasePresenter;
import events.EventBus;
import login.AddressFetcher;
import mvp.MvpView;
import address2.AddressCreatedEvent;
import address2.AddressUpdatedEvent;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.EventType;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.NewOrUpdateAddressView;

import java.util.ArrayList;

import logging2.StringUtils;

public class AddUpdateAddressPresenter extends BasePresenter {

  public AddressFetcher repository;
  public final SDKConfiguration config;
  public Address address;
  public ArrayList<Address> addresses;

  public AddUpdateAddressPresenter(AddressFetcher repository, SDKConfiguration sdkConfig) {
    this.repository = repository;
    this.config = sdkConfig;
  }

  /**
   * The greenrobot event carries the submitted address and the EventBus event carries the matched
   * copy. If findSavedAddress throws, the greenrobot event has already been posted and close is
   * skipped.
   */
  public static void saveAddress(AddUpdateAddressPresenter presenter, ArrayList<Address> addresses, ArrayList<Address> allAddresses, Address address, boolean isNew) {
    ((NewOrUpdateAddressView) presenter.getView()).hideLoading();

    // Notify the rest of the SDK about the created or updated address.
    if (isNew) {
      org.greenrobot.eventbus.EventBus.getDefault().post(new AddressCreatedEvent(address));
      Address a = presenter.findSavedAddress(addresses, allAddresses, address);
      EventBus.post(EventType.ADDRESS_CREATED, a);
    } else {
      org.greenrobot.eventbus.EventBus.getDefault().post(new AddressUpdatedEvent(address));
      Address a = presenter.findSavedAddress(addresses, allAddresses, address);
      EventBus.post(EventType.ADDRESS_UPDATE, a);
    }

    ((NewOrUpdateAddressView) presenter.getView()).close();
  }

  @Override
  public void attachView(MvpView view) {
    this.view = (NewOrUpdateAddressView) view;
    // When no address was given, a new empty one is shown, and because it has no id it gets the
    // add title.
    if (address == null) address = new Address();
    ((NewOrUpdateAddressView) getView()).showAddress(address);
    if (address != null && address.getAddressId() != null) {
      ((NewOrUpdateAddressView) getView()).setTitle(R.string.title_edit_address);
    } else {
      ((NewOrUpdateAddressView) getView()).setTitle(R.string.title_add_address);
    }
  }

  /**
   * An address with an id is matched by id in the updated list. One without an id is taken as the
   * first updated entry that the old list does not contain by equals. Example: old [1, 2] and
   * updated [1, 2, 3] with no id give entry 3; id 2 gives the updated entry 2. If neither search
   * finds a match, a RuntimeException is thrown.
   */
  public final Address findSavedAddress(ArrayList<Address> oldList, ArrayList<Address> updatedList, Address addressToFind) {
    if (addressToFind.getAddressId() != null) {
      for (Address address : updatedList) {
        if (address.getAddressId().equals(addressToFind.getAddressId())) {
          return address;
        }
      }
    } else {
      for (Address address : updatedList) {
        if (!oldList.contains(address)) {
          return address;
        }
      }
    }
    throw new RuntimeException("Unable to find the new or updated address!");
  }

  /**
   * Example: every field filled but postalCode "1234" gives false, since the code must be exactly
   * five characters long; the result goes to setLoading.
   */
  public void updateFormValidity(String firstName, String surname, String district, String postalCode, String street, String streetNumber) {
    boolean loading = StringUtils.isNotEmpty(firstName) && firstName.length() > 0 &&
        StringUtils.isNotEmpty(district) && district.length() > 0 &&
        StringUtils.isNotEmpty(postalCode) && postalCode.length() == 5 &&
        StringUtils.isNotEmpty(surname) && StringUtils.isNotEmpty(street) && StringUtils.isNotEmpty(streetNumber);
    ((NewOrUpdateAddressView) getView()).setLoading(loading);
  }
}
