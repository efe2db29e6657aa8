/*
 * Builds an AuthorizeData model from an AuthorizeAssetDetails response when THIS is 0; any other
 * value returns an empty RemoveAddress without reading the response. The 0 path merges the
 * contacts of all contact-info entries into one deduplicated list. It then flattens the billing
 * profiles of each customer account into one BillingProfiles entry per profile, stamped with that
 * account's flags and ids, and derives a single main asset from the accounts. mapAssets converts
 * each profile's asset entries, matching every asset's type string against ProductType values.
 */
package app.login.response;

import collections.CollectionUtils;
import gr.dorvovik.id.sdk.core.adapter.entity.response.AuthorizeAssetDetails;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.core.models.RemoveAddress;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.FormType;
import model.ProductType;

public class AuthorizeDataMapper extends ResponseMapper<StatusResponse, Object> {

    /**
     * Selects the branch in mapResponse: 0 maps authorization details, and any other value yields
     * RemoveAddress.
     */
    public final int THIS;

    public AuthorizeDataMapper(int THIS) {
        super(0);
        this.THIS = THIS;
    }

    @Override
    public Object mapResponse(StatusResponse response) {
        switch (THIS) {
            case 0: {
                AuthorizeData authorizeData = new AuthorizeData();
                AuthorizeAssetDetails authorizeAssetDetails = (AuthorizeAssetDetails) response;

                // A HashSet drops contacts repeated across contact-info entries, so a contact
                // listed under two entries appears once; the final list follows the set's order,
                // not the response's.
                Set contacts = new HashSet<>();
                authorizeData.setContacts(new ArrayList<>());
                if (CollectionUtils.isNotEmpty(authorizeAssetDetails.getContactInfo())) {
                    for (AuthorizeAssetDetails.ContactInfo contactInfo : authorizeAssetDetails.getContactInfo()) {
                        contacts.addAll(contactInfo.getContacts());
                    }
                }
                authorizeData.setContacts(new ArrayList<>(contacts));

                authorizeData.setBillingProfiles(new ArrayList<>());
                if (CollectionUtils.isNotEmpty(authorizeAssetDetails.getCustomerAccounts())) {
                    for (AuthorizeAssetDetails.CustomerAccount customerAccount : authorizeAssetDetails.getCustomerAccounts()) {

                        // An account whose billing-profile list is null makes this loop throw, and
                        // convertResponse reports that as a mapping error; an empty list adds
                        // nothing.
                        for (AuthorizeAssetDetails.BillingProfile billingProfile : customerAccount.getBillingProfiles()) {
                            BillingProfiles bill = new BillingProfiles();
                            bill.setFormType(FormType.fromCode(billingProfile.getFormID()));
                            bill.setPriority(billingProfile.getPriority());
                            // When a profile has both asset lists, the second assignment replaces
                            // the first, so the values come from getAssets; with neither list, the
                            // values stay unset.
                            if (billingProfile.getAssetList() != null) {
                                bill.setValues(mapAssets(billingProfile.getAssetList()));
                            }
                            if (billingProfile.getAssets() != null) {
                                bill.setValues(mapAssets(billingProfile.getAssets()));
                            }
                            bill.setBillingAccount(billingProfile.getBillingProfileNumber());
                            bill.setType(billingProfile.getType());
                            // Account-level fields are copied onto each of its profiles, so two
                            // profiles of one account carry the same ucmId, taxId and list flags.
                            bill.setBlackListedBusinessMobile(customerAccount.isBlackListedBusinessMobile());
                            bill.setWhiteListedBusinessMobile(customerAccount.isWhiteListedBusinessMobile());
                            bill.setUcmId(customerAccount.getUcmId());
                            bill.setTaxId(customerAccount.getTaxId());
                            bill.setAuthorized(customerAccount.isAuthorized());
                            authorizeData.getBillingProfiles().add(bill);
                        }
                    }
                }
                // the main asset ends up with the values of the last customer account
                BillingProfiles mainAsset = new BillingProfiles();
                if (CollectionUtils.isNotEmpty(authorizeAssetDetails.getCustomerAccounts())) {
                    for (int i = 0; i < authorizeAssetDetails.getCustomerAccounts().size(); i++) {
                        AuthorizeAssetDetails.CustomerAccount customerAccount = authorizeAssetDetails.getCustomerAccounts().get(i);
                        // The form type comes from the account's first billing profile; an account
                        // with no profiles leaves in place the form type set by an earlier
                        // account.
                        if (CollectionUtils.isNotEmpty(customerAccount.getBillingProfiles())) {
                            mainAsset.setFormType(FormType.fromCode(customerAccount.getBillingProfiles().get(0).getFormID()));
                        }
                        mainAsset.setWhiteListedBusinessMobile(customerAccount.isWhiteListedBusinessMobile());
                        mainAsset.setBlackListedBusinessMobile(customerAccount.isBlackListedBusinessMobile());
                        mainAsset.setUcmId(customerAccount.getUcmId());
                        mainAsset.setTaxId(customerAccount.getTaxId());
                        mainAsset.setAuthorized(customerAccount.isAuthorized());
                    }
                }
                authorizeData.setMainAsset(mainAsset);
                return authorizeData;
            }
            default: {
                return new RemoveAddress();
            }
        }
    }

    /**
     * Converts each asset to an AuthorizeAssetValue in the same order, keeping its value and
     * label. The type is found by a linear scan of ProductType for a constant whose value field
     * equals the type string; with no match, the type stays null.
     */
    public List<AuthorizeAssetValue> mapAssets(ArrayList<AuthorizeAssetDetails.Asset> assets) {
        ArrayList<AuthorizeAssetValue> mappedAssets = new ArrayList<>();
        for (AuthorizeAssetDetails.Asset asset : assets) {
            AuthorizeAssetValue mappedAssetValue = new AuthorizeAssetValue();
            mappedAssetValue.setValue(asset.getValue());
            mappedAssetValue.setLabel(asset.getLabel());
            String assets_type = asset.getType();
            ProductType productType = null;
            // The first matching constant wins if several share a value.
            for (ProductType indexProductType : ProductType.values()) {
                if (indexProductType.value.equals(assets_type)) {
                    productType = indexProductType;
                    break;
                }
            }
            mappedAssetValue.setType(productType);
            mappedAssets.add(mappedAssetValue);
        }
        return mappedAssets;
    }
}
