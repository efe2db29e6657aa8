/*
 * Shows the user's addresses in an AddressTableView, with an add button that first makes sure
 * fine-location permission is held. injectComponent builds the AddressListPresenter, initPresenter
 * gives it pickAddress and the current list, and createPresenter returns it, so injection must
 * come before both. initViews wires the table's callbacks and the add button. showAddresses sends
 * a loaded list through the table's own presenter for formatting and display.
 */
package gr.dorvovik.id.sdk.ui.flow.address;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;


import butterknife.BindView;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.address.AddAddressView;
import gr.dorvovik.id.sdk.ui.component.address.AddressTableView;

import app.addresses.AddressListNavigator;
import app.addresses.AddressListPresenter;

import address.PermissionCallback;

import java.util.ArrayList;
import java.util.Objects;

import logging2.StringUtils;

import app.base2.BaseActivity;
import app.base2.BasePresenter;

public class AddressListFragment extends BaseFragment implements AddressListView {
    public static final int DEFAULT_VALUE = 0;
    /** Request code of the address screens: every caller starts them with -1 (no result code). */
    public static final int REQUEST_CODE = -1;
    @BindView(R.id.address_add)
    public AddAddressView addAddressView;
    @BindView(R.id.addressComponent)
    public AddressTableView addressComponent;
    /**
     * The last list given to showAddresses; initPresenter hands whatever is here at that moment to
     * the presenter.
     */
    public ArrayList<Address> addresses;
    /** The view that shows the list (the address table); set in initViews. */
    public AddressTableView adapter;
    public AddressListPresenter presenter;
    /**
     * Copied into presenter.editable by initPresenter.
     */
    public boolean pickAddress;

    @Override
    public void initViews() {
        this.addressComponent.setListMode(true);
        this.adapter = this.addressComponent;
        this.addAddressView.setVisibility(View.GONE);
        // Each listener is given this fragment so the table's callbacks can reach its fields, for
        // example addressComponent when reloading.
        this.addressComponent.setAddressesLoadedCallback(new AddressesLoadedListener(this) {
        });
        this.addressComponent.setDeleteCallback(new DeleteListener(this) {
        });
        this.addressComponent.setLoadAddressesCallback(new LoadAddressesListener(this) {
        });
        this.addressComponent.setAddressesSelectedCallback(new AddressTableView.AddressesSelectedCallback() {
        });
        this.addAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when hosted by a BaseActivity. The navigator is parked in
                // activity.presenter as its PermissionCallback. If fine location is not granted,
                // permissions are requested with request code 2 and the navigator stays parked. If
                // it is granted, the navigator is told at once and the slot is cleared.
                AddressListFragment fragment = AddressListFragment.this;
                int defaultValue = AddressListFragment.DEFAULT_VALUE;
                if (fragment.getActivity() instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    AddressListNavigator addressListNavigator = new AddressListNavigator(fragment);
                    activity.presenter = addressListNavigator;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 23) {
                        try {
                            if (sdkInt >= 23 && StringUtils.isNotEmpty("android.permission.ACCESS_FINE_LOCATION")) {
                                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 2);
                                } else {
                                    PermissionCallback permissionCallback = activity.presenter;
                                    if (permissionCallback != null) {
                                        ((AddressListNavigator) permissionCallback).onPermissionGranted();
                                        activity.presenter = null;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Below API 23, permissions are granted at install time, so the navigator
                        // goes ahead directly and activity.presenter keeps pointing at it.
                        addressListNavigator.onPermissionGranted();
                    }
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the presenter built in injectComponent, which is null if that has not run yet.
        return this.presenter;
    }

    @Override
    public void updateAddressComponent(boolean state) {
        Objects.requireNonNull(this.addressComponent);
    }

    @Override
    public int getDoneColorRes() {
        return R.color.id_sdk_colorAccent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_address;
    }

    @Override
    public void initPresenter() {
        // Needs injectComponent to have run first, or this throws NullPointerException. The list
        // is passed by reference, so later changes to that same list object are seen by the
        // presenter.
        this.presenter.editable = this.pickAddress;
        this.presenter.addresses = this.addresses;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        // Any other ComponentHolder fails the cast with ClassCastException, and a missing
        // networkModule throws NullPointerException before the presenter is created.
        SdkComponentImpl sdkComponentImpl = (SdkComponentImpl) componentHolder;
        Objects.requireNonNull(sdkComponentImpl.networkModule);
        this.presenter = new AddressListPresenter();
    }

    @Override
    public void showAddresses(ArrayList<Address> arrayList) {
        this.addresses = arrayList;
        this.addresses = arrayList;
        // The list is formatted by the table's presenter before it is set as data on that
        // presenter's view.
        ui.address.AddressListPresenter addressComponentPresenter = this.addressComponent.presenter;
        addressComponentPresenter.formatAddresses(arrayList);
        addressComponentPresenter.getView().setData(arrayList);
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    /** Reloads the addresses through the list component (after a delete). */
    public void refresh() {
        this.addressComponent.refresh();
    }

    public void hideProgress() {
        hideLoading();
    }

    /** Told by the list component when addresses are loaded; gives it this fragment. */
    public static class AddressesLoadedListener implements AddressTableView.AddressesLoadedCallback {
        public final AddressListFragment fragment;

        public AddressesLoadedListener(AddressListFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** Told by the list component about a delete; gives it this fragment. */
    public static class DeleteListener implements AddressTableView.DeleteCallback {
        public final AddressListFragment fragment;

        public DeleteListener(AddressListFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** Run by the list component to load the addresses again through its presenter. */
    public static class LoadAddressesListener implements AddressTableView.LoadAddressesCallback, Runnable {
        public final AddressListFragment fragment;

        public LoadAddressesListener(AddressListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // Needs addressComponent and its presenter to be bound; the reload goes through the
            // table's presenter, not the fragment's.
            fragment.addressComponent.presenter.loadAddresses();
        }
    }
}
