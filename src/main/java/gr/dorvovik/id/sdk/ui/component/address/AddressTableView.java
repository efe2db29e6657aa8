/*
 * Shimmer component that lists addresses as rows, each with remove and edit actions. initViews
 * fills the container with three placeholder rows; setData and removeAddress post showAddresses to
 * the main thread, which clears the container and adds either an empty-state view or one row per
 * address. Remove opens a confirmation dialog whose listeners receive this view and the row's
 * address, and edit starts NewOrUpdateAddressActivity_ with that address and the whole list.
 * Callbacks set from outside are cast to AddressListFragment listener types, and the addresses
 * list is one object shared by this view, that fragment and its presenter.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.network2.AppComponent;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.ui.attrs.CardAttributeIds;
import app.ui.component2.ShimmerComponentView;
import login.AddressFetcher;
import logging2.StringUtils;
import ui.address.AddressListPresenter;
import ui.address.DeleteAddressListener;
import ui.address.NoOpDialogListener;
import dialogs.Dialogs;
import codes.RequestCodes;
import androidx.core.content.ContextCompat;
import sdk.address.EmptyAddressView;
import loadstate.RefreshTask;
import viewstate.HideProgressTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import collections.CollectionUtils;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.AddressListItemView;
import gr.dorvovik.id.sdk.ui.flow.address.AddressListFragment;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.NewOrUpdateAddressActivity_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AddressTableView extends ShimmerComponentView<AddressInterface, AddressListPresenter, ArrayList<Address>> implements AddressInterface {

    public static final int DEFAULT_FLAGS = 0;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.title)
    public TextView          title;
    @BindView(R.id.container)
    public ViewGroup         container;

    /**
     * Context given to the constructor; the confirmation dialog takes its strings and host from
     * it.
     */
    public Context                   context;
    /**
     * showAddresses replaces null with an empty implementation, so after any show this is non-null
     * unless a caller sets null again.
     */
    public AddressesSelectedCallback addressesSelectedCallback;
    /**
     * When set, must be an AddressListFragment.DeleteListener; its presence also makes refresh and
     * hideProgress rely on loadAddressesCallback.
     */
    public DeleteCallback            deleteCallback;
    /**
     * Must be an AddressListFragment.LoadAddressesListener whenever deleteCallback is set, since
     * refresh casts it and posts it to the main looper as a Runnable.
     */
    public LoadAddressesCallback     loadAddressesCallback;
    /** The content placeholder, looked up again on each hideProgress. */
    public View placeholderView;
    /**
     * When set, must be an AddressListFragment.AddressesLoadedListener; showAddresses hands each
     * non-empty shown list to that listener's fragment and presenter.
     */
    public AddressesLoadedCallback   addressesLoadedCallback;
    public AddressListPresenter      presenter;
    /**
     * The same list object passed to showAddresses, not a copy; removeAddress changes it in place,
     * so the fragment's and presenter's references see the removal too.
     */
    public ArrayList<Address>        addresses;

    public AddressTableView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        this.context = context;

        // Index 1 of the badge attributes decides whether the title is shown, defaulting to true
        // when the attribute is absent.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, CardAttributeIds.badgeAttrs, 0, 0);
        attributes.getBoolean(0, true);
        boolean showTitle = attributes.getBoolean(1, true);
        // The TypedArray must be recycled once read.
        attributes.recycle();

        // A false value hides the title with GONE, so it takes no space in the layout.
        if (!showTitle) {
            this.title.setVisibility(GONE);
        }
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl sdkComponent   = (SdkComponentImpl) componentHolder;
        AppComponent    networkModule  = sdkComponent.networkModule;
        // The presenter is built from the address fetcher that the holder's authProvider supplies.
        AddressFetcher   addressFetcher = sdkComponent.authProvider.get();
        // Throws NullPointerException if the network module is missing; the fetcher has already
        // been obtained, but no presenter is created.
        Objects.requireNonNull(networkModule);
        presenter = new AddressListPresenter(addressFetcher);
    }

    public void setListMode(boolean listMode) {

    }

    @Override
    public AddressListPresenter getPresenterInstance() {
        return presenter;
    }

    @Override
    public void preparePresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_component_address_details_table;
    }

    @Override
    public int getMainContainer() {
        return R.id.container;
    }

    /**
     * Rebuilds the container from scratch for the given list. An empty list gives one
     * EmptyAddressView and returns early, so addressesLoadedCallback is told only about non-empty
     * lists. For example, three addresses remove every old child and add three rows, each with
     * handlers that capture that row's Address.
     */
    public void showAddresses(ArrayList<Address> addresses) {
        if (this.addressesSelectedCallback == null) {
            // Does nothing
            this.addressesSelectedCallback = new AddressesSelectedCallback() {

            };
        }

        this.addresses = addresses;
        // Old rows or placeholders are removed first, so repeated calls never stack rows.
        container.removeAllViews();
        if (CollectionUtils.isEmpty(addresses)) {
            final EmptyAddressView emptyAddressView = new EmptyAddressView(getContext());
            container.addView(emptyAddressView);
            return;
        } else {
            for (final Address item : addresses) {
                final AddressListItemView view = new AddressListItemView(getContext(), null, -1);
                view.setAddress(item);
                view.setOnRemoveClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remove only asks for confirmation, with the item's alias in the message;
                        // the row stays until a dialog listener acts.
                        Dialogs.showConfirmation(context.getString(R.string.confirm),
                                context.getString(R.string.address_removal_confirmation_message, item.getAddressAlias()),
                                context.getString(R.string.cancel_button), context.getString(R.string.confirm), context, new NoOpDialogListener(AddressTableView.this), new DeleteAddressListener(AddressTableView.this, item));
                    }
                });
                view.setOnEditClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int flags = AddressTableView.DEFAULT_FLAGS;
                        Context fragmentContext = getContext();
                        int requestCode = NewOrUpdateAddressActivity_.REQUEST_CODE;
                        Intent intent = new Intent(fragmentContext, NewOrUpdateAddressActivity_.class);
                        intent.putExtra("address", item);
                        // Reads the field at click time, so the edit screen gets the list shown
                        // then, not the list from when the row was built.
                        intent.putExtra("allAddresses", AddressTableView.this.addresses);
                        intent.putExtra("requestReason", 1000);
                        // An Activity context launches through startActivityForResult; any other
                        // context uses plain startActivity.
                        if (fragmentContext instanceof Activity) {
                            int addressRequest = RequestCodes.ADDRESS_REQUEST;
                            ((Activity) fragmentContext).startActivityForResult(intent, -1, null);
                        } else {
                            fragmentContext.startActivity(intent, null);
                        }
                    }

                });
                container.addView(view);
            }
        }
        if (this.addressesLoadedCallback != null) {
            // Any other callback implementation throws ClassCastException here; afterwards the
            // fragment and its presenter hold the same list object as this view.
            AddressListFragment fragment = ((AddressListFragment.AddressesLoadedListener) this.addressesLoadedCallback).fragment;
            fragment.addresses = addresses;
            fragment.presenter.addresses = addresses;
        }
    }

    /**
     * Three placeholder rows stand in while loading; showAddresses clears them later.
     */
    @Override
    public void initViews() {
        container.removeAllViews();
        final AddressListItemView item1 = createPlaceholderItem();
        container.addView(item1);
        final AddressListItemView item2 = createPlaceholderItem();
        container.addView(item2);
        final AddressListItemView item3 = createPlaceholderItem();
        container.addView(item3);
    }

    /**
     * Builds a row from a dummy address whose alias and text are filled by StringUtils.spaces(15)
     * and spaces(45), coloured with getHideTextColor so it works as a placeholder bar.
     */
    public final AddressListItemView createPlaceholderItem() {
        final AddressListItemView item    = new AddressListItemView(getContext(), null, -1);
        final Address             address = new Address();
        address.setAddressAlias(StringUtils.spaces(15));
        address.setAddressText(StringUtils.spaces(45));
        item.setAddress(address);
        item.setTextColor(getHideTextColor());
        return item;
    }

    /** Shows the loaded addresses as rows in place of the placeholder rows, on the main thread. */
    @Override
    public void setData(ArrayList<Address> addresses) {
        // super.setData runs on the calling thread, and the rebuild is posted so views change only
        // on the main thread; the rows therefore appear after this returns.
        super.setData(addresses);
        new Handler(Looper.getMainLooper()).post(() -> showAddresses(addresses));
    }

    /** Shows the given list (the list object is kept, as in showAddresses). */
    public void setAddresses(ArrayList<Address> addresses) {
        // Unlike setData, this rebuilds at once, so it must be called on the main thread.
        showAddresses(addresses);
    }

    public ArrayList<Address> getAddresses() {
        return this.addresses;
    }

    @Override
    public void removeAddress(Address address) {
        // ArrayList.remove drops the first element equal to address; this throws
        // NullPointerException if no list has been shown yet.
        this.addresses.remove(address);
        new Handler(Looper.getMainLooper()).post(() -> showAddresses(addresses));
    }


    public void setDeleteCallback(DeleteCallback deleteCallback) {
        // A non-null value also makes refresh post loadAddressesCallback and makes hideProgress
        // require it.
        this.deleteCallback = deleteCallback;
    }

    public void setAddressesLoadedCallback(AddressesLoadedCallback addressesLoadedCallback) {
        this.addressesLoadedCallback = addressesLoadedCallback;
    }

    public void setLoadAddressesCallback(LoadAddressesCallback loadAddressesCallback) {
        this.loadAddressesCallback = loadAddressesCallback;
    }

    public void setAddressesSelectedCallback(AddressesSelectedCallback addressesSelectedCallback) {
        this.addressesSelectedCallback = addressesSelectedCallback;
    }


    @Override
    public int getHideTextColor() {
        return ContextCompat.getColor(getContext(), R.color.colorPlaceholderBackground);
    }

    @Override
    public float getHideTextSize() {
        return this.getResources().getDimension(R.dimen.font_FormValue_placeholder);
    }

    @Override
    public int getShowTextColor() {
    	return ContextCompat.getColor(getContext(), android.R.color.transparent);
    }

    @Override
    public float getShowTextSize() {
        return this.getResources().getDimension(R.dimen.font_FormValue);
    }

    @Override
    public void bindViews(View view) {
        // Binds against this view rather than the passed view, so the fields come from whatever
        // layout is attached at the time.
        ButterKnife.bind(this, this);
    }

    @Override
    public List<? extends View> getViews() {
        return Collections.emptyList();
    }

    @Override
    public void onDeleteConfirmed() {
        DeleteCallback deleteCallback = this.deleteCallback;
        if (deleteCallback != null) {
            // Throws ClassCastException for any other DeleteCallback implementation; with no
            // callback, a confirmation does nothing.
            AddressListFragment fragment = ((AddressListFragment.DeleteListener) deleteCallback).fragment;
            int requestCode = AddressListFragment.REQUEST_CODE;
            // After a confirmed delete the owning fragment reloads its list.
            fragment.refresh();
        }
    }

    @Override
    public void onDeleteCancelled() {
        DeleteCallback deleteCallback = this.deleteCallback;
        if (deleteCallback != null) {
            AddressListFragment fragment = ((AddressListFragment.DeleteListener) deleteCallback).fragment;
            int requestCode = AddressListFragment.REQUEST_CODE;
            // A cancel only ends the fragment's progress state and leaves the list unchanged.
            fragment.hideProgress();
        }
    }

    @Override
    public void refresh() {
        // The refresh task is always posted first; posts to the same looper run in order, so it
        // runs before the load listener.
        new Handler(Looper.getMainLooper()).post(new RefreshTask(this));

        if (this.deleteCallback != null) {
            // With a delete callback set, the load callback must be a non-null
            // LoadAddressesListener, or this cast or the null check throws.
            AddressListFragment.LoadAddressesListener listener = (AddressListFragment.LoadAddressesListener) this.loadAddressesCallback;
            Objects.requireNonNull(listener);
            new Handler(Looper.getMainLooper()).post(listener);
        }
    }

    @Override
    public void hideProgress() {
        // Swap the shimmer placeholder for the real layout once
        if (loadingView != null) {
            // Removing every child drops the shimmer and all bound views, so the fresh layout is
            // added and rebound to point the fields at the new views.
            removeAllViews();
            addView(LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false));
            ButterKnife.bind(this, this);
            // Cleared so later calls skip the swap and keep the current rows.
            loadingView = null;
        }
        placeholderView = findViewById(getPlaceholderId());
        // The hide task is posted, so the visible switch happens after this returns.
        new Handler(Looper.getMainLooper()).post(new HideProgressTask(this));
        if (this.deleteCallback != null) {
            // Checks only for presence: with a delete callback set, a missing load callback throws
            // here.
            Objects.requireNonNull(this.loadAddressesCallback);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface AddressesSelectedCallback {

    }

    /**
     * Holds no methods; onDeleteConfirmed and onDeleteCancelled cast implementations to
     * AddressListFragment.DeleteListener.
     */
    public interface DeleteCallback {

    }

    public interface LoadAddressesCallback {

    }

    public interface AddressesLoadedCallback {

    }

    /** No error view of its own: an error ends the loading state and shows the list as it is. */
    @Override
    public void showError() {
        hideProgress();
    }
}
