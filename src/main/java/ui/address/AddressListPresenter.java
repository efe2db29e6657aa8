/*
 * Keeps the address list shown by the address view in step with the repository. Attaching a view
 * registers the presenter once on the default EventBus and starts a fetch: a progress-showing one
 * through AddressListCallback until the first load succeeds, later a quiet one through
 * AddressCallback. Address events from the bus also trigger the quiet refetch. Single-address
 * changes arriving through onDataChanged edit the stored list in place and push it to the view.
 */
package ui.address;

import gr.dorvovik.id.sdk.core.EventType;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.component.address.AddressInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import logging2.StringUtils;

import app.ui.component.ComponentPresenter;

import listener.DataChangeListener;

import login.AddressFetcher;

import mvp.MvpView;

import address2.AddressEvent;
import address2.AddressCreatedEvent;
import address2.AddressUpdatedEvent;

/**
 * This class is a presenter for displaying a page with a list of addresses.
 */
public class AddressListPresenter extends ComponentPresenter<AddressInterface> implements DataChangeListener {

    public final AddressFetcher repository;
    public boolean loaded;
    public ArrayList<Address> addresses;

    public AddressListPresenter(AddressFetcher repository) {
        this.repository = repository;
    }

    /**
     * Requires a loaded list, since addresses is null until a fetch succeeds. Each event type is
     * checked on its own, so exactly one branch runs for one of the three known types and none for
     * others.
     */
    @Override
    public void onDataChanged(Object creationEventData, EventType redeemResult) {
        Address address = (Address) creationEventData;
        if (EventType.ADDRESS_UPDATE.equals(redeemResult)) {
            formatAddress(address);
            // The match uses Address.equals; the updated address must already be in the list,
            // since indexOf gives -1 otherwise and set then throws.
            int index = addresses.indexOf(address);
            addresses.set(index, address);
            getView().setData(addresses);

        }

        if (EventType.ADDRESS_CREATED.equals(redeemResult)) {
            formatAddress(address);
            addresses.add(address);
            getView().setData(addresses);
        }

        // The entry is dropped from addresses and the view is told.
        if (EventType.ADDRESS_DELETE.equals(redeemResult)) {
            addresses.remove(address);
            getView().removeAddress(address);
        }
    }

    @Override
    public void attachView(MvpView mvpView) {
        view = (AddressInterface) mvpView;
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        // The registration check is done while holding the bus lock, and register runs only when
        // it reports false, so reattaching the same presenter does not register it twice.
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        if (!registered) {
            EventBus.getDefault().register(this);
        }
        // Load always and show progress when it's loading!
        if (!loaded) {
            // The view's refresh shows the progress bar before the first fetch starts.
            getView().refresh(); // Show progress bar and load addresses
            repository.fetchAddresses(new AddressListCallback(this));
        } else {
            // After the first successful load only the list is refetched and shown, with no
            // progress.
            loadAddresses();
        }

    }

    @Override
    public void onViewReady() {
        getView().refresh();
        repository.fetchAddresses(new AddressListCallback(this));
    }

    public final void loadAddresses() {
        // Refresh only the UI part
        repository.fetchAddresses(new AddressCallback(this));
    }

    /**
     * Joins the non-empty street, region, city and zipcode with ", " and stores the result as the
     * address text. For example, street "Main 5", empty region, city "Athens" and zip "10558" give
     * "Main 5, Athens, 10558". The separator is added only after an earlier part.
     */
    public final void formatAddress(Address address) {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(address.getStreet())) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(address.getStreet());
        }

        if (StringUtils.isNotEmpty(address.getRegion())) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(address.getRegion());
        }

        if (StringUtils.isNotEmpty(address.getCity())) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(address.getCity());
        }

        if (StringUtils.isNotEmpty(address.getZipcode())) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(address.getZipcode());
        }

        address.setAddressText(sb.toString());
    }

    public final void formatAddresses(List<Address> addresses) {
        for (Address address : addresses) {
            formatAddress(address);
        }
    }

    /**
     * Runs on the main thread. This handler and the two below each respond to a different address
     * event type with the same quiet refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressEvent addressEvent) {
        loadAddresses();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressCreatedEvent addressCreatedEvent) {
        loadAddresses();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressUpdatedEvent addressUpdatedEvent) {
        loadAddresses();
    }

}
