/*
 * A form for creating or editing one address. Fields bind to labelled text views, and each of the
 * six required ones feeds the presenter's updateFormValidity on every change; showAddress fills
 * the form from an existing address. On save the form is copied into address, and the presenter's
 * repository client sends an add or an update request, depending on whether the address has an id,
 * reporting back through an AddressSaveCallback. injectComponent must run before createPresenter
 * and initPresenter, which read the presenter it builds.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import app.login.response.AddressAccountMapper;

import requestmapping.AddressRequestMapper;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.ApiServices;
import gr.dorvovik.id.sdk.core.adapter.entity.request.AddressRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequest;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import app.network2.AppComponent;

import address.AddUpdateAddressPresenter;
import address.AddressSaveCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import login.AddressFetcher;

import logging2.StringUtils;

import app.base2.BasePresenter;

import text2.TextChangeWatcher;

import app.account.AccountClient;
import app.account.GuidUtils;

import callback.ApiCallHandler;

public class NewOrUpdateAddressFragment extends BaseFragment implements NewOrUpdateAddressView {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.addressNum)
    public FormLabelTextView addressNumView;
    @BindView(R.id.address)
    public FormLabelTextView addressView;
    /**
     * The address being edited. When it is null, onDoneClicked creates one on save; otherwise it
     * is filled in place.
     */
    public Address address;
    /**
     * All of the user's addresses, handed to the presenter as its addresses list.
     */
    public ArrayList<Address> allAddresses;
    @BindView(R.id.comments)
    public FormLabelTextView comments;
    @BindView(R.id.name)
    public FormLabelTextView name;
    /**
     * When true, initViews relabels the save button and shows the new-address note.
     */
    public boolean newAddress;
    @BindView(R.id.place)
    public FormLabelTextView place;
    /**
     * Built in injectComponent; null before that.
     */
    public AddUpdateAddressPresenter presenter;
    @BindView(R.id.post_code)
    public FormLabelTextView postCode;
    @BindView(R.id.primary)
    public AppCompatCheckBox primary;
    @BindView(R.id.region)
    public FormLabelTextView region;
    @BindView(R.id.save_address)
    public Button saveAddress;
    @BindView(R.id.surname)
    public FormLabelTextView surname;

    @Override
    public void close() {
        super.close();
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the presenter from injectComponent, which is null if that has not run.
        return this.presenter;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        // Lists six inputs; name, surname, comments and the save button are not among them.
        return Arrays.asList(this.place, this.addressView, this.region, this.postCode, this.primary, this.addressNumView);
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        // The cast needs an SdkComponentImpl. Both providers are read before the network module's
        // null check, so their get calls run even if that check then throws.
        SdkComponentImpl sdkComponentImpl = (SdkComponentImpl) componentHolder;
        AppComponent appComponent = sdkComponentImpl.networkModule;
        AddressFetcher addressFetcher = sdkComponentImpl.authProvider.get();
        SDKConfiguration sDKConfiguration = sdkComponentImpl.sdkConfigurationProvider.get();
        Objects.requireNonNull(appComponent);
        this.presenter = new AddUpdateAddressPresenter(addressFetcher, sDKConfiguration);
    }

    @Override
    public void initPresenter() {
        // Needs injectComponent first. The presenter gets the same Address and list objects, so
        // when address is non-null the edits made by onDoneClicked are seen through it.
        this.presenter.address = this.address;
        this.presenter.addresses = this.allAddresses;
    }

    @Override
    public boolean isDoneButtonVisible() {
        // Keeps the done action out of view, matching initViews, which hides it; saving goes
        // through the save button.
        return false;
    }

    @OnClick
    public void saveAddress() {
        // Saves the same way the done action does.
        onDoneClicked();
    }

    @Override
    public void onDoneClicked() {
        // A fresh Address is made only on the first save when none was passed in; later saves
        // reuse it.
        if (this.address == null) {
            this.address = new Address();
        }
        // Every field is copied from the form, overwriting what showAddress loaded, including
        // empty text.
        this.address.setAddressAlias(this.place.getText().toString());
        this.address.setStreet(this.addressView.getText().toString());
        this.address.setStreetNum(this.addressNumView.getText().toString());
        this.address.setRegion(this.region.getText().toString());
        this.address.setZipcode(this.postCode.getText().toString());
        this.address.setPrimary(this.primary.isChecked());
        this.address.setUserFirstName(this.name.getText().toString());
        this.address.setUserLastName(this.surname.getText().toString());
        this.address.setComments(this.comments.getText().toString());
        // The presenter is read through basePresenter and cast, so a presenter of another class
        // throws ClassCastException.
        AddUpdateAddressPresenter addUpdateAddressPresenter = (AddUpdateAddressPresenter) this.basePresenter;
        Address address = this.address;
        ((NewOrUpdateAddressView) addUpdateAddressPresenter.getView()).showLoading();
        boolean isNewAddress;
        // An address without an id counts as new and goes to addAddress; one with an id goes to
        // updateAddress.
        if (address.getAddressId() == null) {
            isNewAddress = true;
        } else {
            isNewAddress = false;
        }
        // One callback serves both outcomes and carries whether the save was an add.
        AddressSaveCallback addressSaveCallback = new AddressSaveCallback(addUpdateAddressPresenter, address, isNewAddress);
        if (isNewAddress) {
            AccountClient accountClient = (AccountClient) addUpdateAddressPresenter.repository.api;
            // When hasGuid reports true for the session, onError(null) runs and no request is
            // sent; otherwise the request is built with the session token's guid and the client's
            // channel.
            if (GuidUtils.hasGuid(accountClient.getSession())) {
                addressSaveCallback.onError(null);
            } else {
                AddressAccountMapper addressAccountMapper = new AddressAccountMapper(0);
                AddressRequestMapper addressRequestMapper = new AddressRequestMapper();
                ApiServices apiServices = accountClient.getApiServices();
                String guid = accountClient.getSession().getYoloToken().getGuid();
                String channel = accountClient.getChannel();
                // The request receives base data, then an introduce part, then the address fields,
                // in that order.
                BaseRequest addressRequest = addressRequestMapper.createBaseRequestData();
                addressRequest.setIntroduceRequest(addressRequestMapper.createIntroduceRequest());
                addressRequestMapper.fillRequest(address, addressRequest);
                // ApiCallHandler pairs the save callback with an AddressAccountMapper built with
                // 0, and the call is queued with it as the receiver of the result.
                ApiCallHandler apiCallHandler = new ApiCallHandler(addressSaveCallback, addressAccountMapper);
                apiServices.addAddress(guid, channel, (AddressRequest) addressRequest).enqueue(apiCallHandler);
            }
        } else {
            AccountClient accountClient = (AccountClient) addUpdateAddressPresenter.repository.api;
            // Same guard as the add branch: when hasGuid reports true, onError(null) runs and
            // nothing is sent.
            if (GuidUtils.hasGuid(accountClient.getSession())) {
                addressSaveCallback.onError(null);
            } else {
                AddressAccountMapper addressAccountMapper = new AddressAccountMapper(0);
                AddressRequestMapper addressRequestMapper = new AddressRequestMapper();
                ApiServices commandServices = accountClient.getApiServices();
                String guid = accountClient.getSession().getYoloToken().getGuid();
                // String.valueOf gives the id as the path string, so an id of 42 is sent as "42".
                String addressId = String.valueOf(address.getAddressId());
                String channel = accountClient.getChannel();
                BaseRequest addressRequest = addressRequestMapper.createBaseRequestData();
                addressRequest.setIntroduceRequest(addressRequestMapper.createIntroduceRequest());
                addressRequestMapper.fillRequest(address, addressRequest);
                ApiCallHandler apiCallHandler = new ApiCallHandler(addressSaveCallback, addressAccountMapper);
                commandServices.updateAddress(guid, addressId, channel, (AddressRequest) addressRequest).enqueue(apiCallHandler);
            }
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Passing true enables the button at full opacity; passing false disables it and dims it
        // to the configured disabled alpha, or to 0.5 when there is no configuration.
        this.saveAddress.setEnabled(loading);
        if (loading) {
            this.saveAddress.setAlpha(1.0f);
        } else {
            SDKConfiguration config = this.presenter.config;
            if (config != null) {
                this.saveAddress.setAlpha(config.getDisabledAlpha());
            } else {
                this.saveAddress.setAlpha(0.5f);
            }
        }
    }

    @Override
    public void setTitle(int i) {
        this.titleView.setText(i);
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }


    @Override
    public void showAddress(Address address) {
        // Fills each field from the address, then asks the presenter to recheck validity using the
        // six required fields read back from the views, so the form's state matches the preloaded
        // data before any typing.
        place.setText(address.getAddressAlias());
        addressView.setText(address.getStreet());
        if (StringUtils.isNullOrEmpty(address.getCity()) || StringUtils.isEqual(address.getCity(), "None")) {
            region.setText(address.getRegion());
        } else {
            region.setText(address.getCity() + " " + address.getRegion());
        }
        region.setText(address.getRegion());
        postCode.setText(address.getZipcode());
        primary.setChecked(address.isPrimary());
        name.setText(address.getUserFirstName());
        surname.setText(address.getUserLastName());
        comments.setText(address.getComments());
        addressNumView.setText(address.getStreetNum());
        ((AddUpdateAddressPresenter) basePresenter).updateFormValidity(addressView.getText().toString(),
                addressNumView.getText().toString(),
                region.getText().toString(),
                postCode.getText().toString(),
                name.getText().toString(),
                surname.getText().toString());
    }

    @Override
    public void initViews() {
        // The done action is hidden because the save button handles saving.
        this.actionDone.setVisibility(View.INVISIBLE);
        FormLabelTextView addrText = this.addressView;

        // Each of the six watchers passes its own field's new text in that field's slot and reads
        // the other five from the views, in the order street, number, region, post code, name,
        // surname. Typing "12" into the number field calls updateFormValidity(street, "12",
        // region, postCode, name, surname). Comments has no watcher, so it never affects validity.
        TextChangeWatcher addrWatcher = new TextChangeWatcher() {
            @Override
            public void onTextString(String str) {
                NewOrUpdateAddressFragment frag = NewOrUpdateAddressFragment.this;
                int defaultValue = NewOrUpdateAddressFragment.DEFAULT_VALUE;
                ((AddUpdateAddressPresenter)frag.basePresenter).updateFormValidity(str, frag.addressNumView.getText().toString(),
                        frag.region.getText().toString(),
                        frag.postCode.getText().toString(),
                        frag.name.getText().toString(),
                        frag.surname.getText().toString());
            }
        };

        // Listeners go on the inner value field of each labelled view, not on the label wrapper.
        addrText.value.addTextChangedListener(addrWatcher);

        FormLabelTextView addrNumText = this.addressNumView;

        TextChangeWatcher addrNumWatcher = new TextChangeWatcher() {
            @Override
            public void onTextString(String str) {
                NewOrUpdateAddressFragment frag2 = NewOrUpdateAddressFragment.this;
                int defaultValue = NewOrUpdateAddressFragment.DEFAULT_VALUE;
                ((AddUpdateAddressPresenter)frag2.basePresenter).updateFormValidity(frag2.addressView.getText().toString(), str,
                        frag2.region.getText().toString(),
                        frag2.postCode.getText().toString(),
                        frag2.name.getText().toString(),
                        frag2.surname.getText().toString());
            }
        };
        addrNumText.value.addTextChangedListener(addrNumWatcher);

        FormLabelTextView regionText = this.region;

        TextChangeWatcher regionWatcher = new TextChangeWatcher() {
            @Override
            public void onTextString(String str) {
                NewOrUpdateAddressFragment frag3 = NewOrUpdateAddressFragment.this;
                int defaultValue = NewOrUpdateAddressFragment.DEFAULT_VALUE;
                ((AddUpdateAddressPresenter)frag3.basePresenter).updateFormValidity(frag3.addressView.getText().toString(), frag3.addressNumView.getText().toString(),
                        str,
                        frag3.postCode.getText().toString(),
                        frag3.name.getText().toString(),
                        frag3.surname.getText().toString());
            }
        };
        regionText.value.addTextChangedListener(regionWatcher);

        FormLabelTextView postCodeText = this.postCode;

        TextChangeWatcher postCodeWatcher = new TextChangeWatcher() {
            @Override
            public void onTextString(String str) {
                NewOrUpdateAddressFragment frag4 = NewOrUpdateAddressFragment.this;
                int defaultValue = NewOrUpdateAddressFragment.DEFAULT_VALUE;
                ((AddUpdateAddressPresenter)frag4.basePresenter).updateFormValidity(frag4.addressView.getText().toString(), frag4.addressNumView.getText().toString(),
                        frag4.region.getText().toString(),
                        str,
                        frag4.name.getText().toString(),
                        frag4.surname.getText().toString());
            }
        };
        postCodeText.value.addTextChangedListener(postCodeWatcher);

        FormLabelTextView nameText = this.name;

        TextChangeWatcher nameWatcher = new TextChangeWatcher() {
            @Override
            public void onTextString(String str) {
                NewOrUpdateAddressFragment frag5 = NewOrUpdateAddressFragment.this;
                int defaultValue = NewOrUpdateAddressFragment.DEFAULT_VALUE;
                ((AddUpdateAddressPresenter)frag5.basePresenter).updateFormValidity(frag5.addressView.getText().toString(), frag5.addressNumView.getText().toString(),
                        frag5.region.getText().toString(),
                        frag5.postCode.getText().toString(),
                        str,
                        frag5.surname.getText().toString());
            }
        };
        nameText.value.addTextChangedListener(nameWatcher);

        FormLabelTextView nameText6 = this.surname;

        TextChangeWatcher textWatcher6 = new TextChangeWatcher() {
            @Override
            public void onTextString(String str) {
                NewOrUpdateAddressFragment frag6 = NewOrUpdateAddressFragment.this;
                int defaultValue = NewOrUpdateAddressFragment.DEFAULT_VALUE;
                ((AddUpdateAddressPresenter)frag6.basePresenter).updateFormValidity(frag6.addressView.getText().toString(), frag6.addressNumView.getText().toString(),
                        frag6.region.getText().toString(),
                        frag6.postCode.getText().toString(),
                        frag6.name.getText().toString(),
                        str);
            }
        };

        nameText6.value.addTextChangedListener(textWatcher6);
        this.comments.setUnderlineHint(this.getString(R.string.address_comments_underline_hint));
        // For a new address, the save button reads as a next step and the new-address note is
        // shown; getView() must already return the inflated view at this point.
        if (this.newAddress) {
            this.saveAddress.setText(this.getString(R.string.register_next_button));
            this.getView().findViewById(R.id.newAddressTextView).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_address_add_or_edit;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_add_address;
    }
}
