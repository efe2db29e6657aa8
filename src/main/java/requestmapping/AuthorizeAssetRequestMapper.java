/*
 * Fills an AuthorizeAssetRequest from AuthorizeAssetData. It copies the asset's ids, a type, the
 * form id, a contact value, optional company form fields and a tax number. It also sets the
 * authorization stored in the InstallationStore singleton and an optional process type. Several
 * fields fall back from one source to another, as traced at each branch.
 */
package requestmapping;

import sdk.authorize.AuthorizeAssetData;

import gr.dorvovik.id.sdk.core.adapter.entity.request.AuthorizeAssetRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequest;

import installation.InstallationStore;



import logging2.StringUtils;

public class AuthorizeAssetRequestMapper extends RequestMapper<AuthorizeAssetData, AuthorizeAssetRequest> {

    public AuthorizeAssetRequestMapper() {
        super(1);
    }

    @Override
    public void fillRequest(Object source, BaseRequest request) {
        AuthorizeAssetData authorizeAssetData = (AuthorizeAssetData) source;
        AuthorizeAssetRequest authorizeAssetRequest = (AuthorizeAssetRequest) request;
        authorizeAssetRequest.setUcmid(authorizeAssetData.getAsset().getUcmId());
        authorizeAssetRequest.setBillingAccount(authorizeAssetData.getAsset().getBillingAccount());
        // A non-empty asset type wins. Otherwise the asset value's type is used, preferring its
        // value string and falling back to name(). For example, an empty asset type and an empty
        // type value give the name. With no asset value, the type is left unset.
        if (StringUtils.isNullOrEmpty(authorizeAssetData.getAsset().getType())) {
            if (authorizeAssetData.getAssetValue() != null) {
                if (StringUtils.isNotEmpty(authorizeAssetData.getAssetValue().getType().value)) {
                    authorizeAssetRequest.setType(authorizeAssetData.getAssetValue().getType().value);
                } else {
                    authorizeAssetRequest.setType(authorizeAssetData.getAssetValue().getType().name());
                }
            }
        } else {
            authorizeAssetRequest.setType(authorizeAssetData.getAsset().getType());
        }
        // getAsset() and its form type are dereferenced here without a check, so both must be
        // non-null.
        authorizeAssetRequest.setFormId(authorizeAssetData.getAsset().getFormType().value);
        if (authorizeAssetData.getAssetValue() != null) {
            authorizeAssetRequest.setAuthenticationContact(authorizeAssetData.getAssetValue().getValue());
        }
        if (authorizeAssetData.getFormInput() != null) {
            authorizeAssetRequest.setAccount(authorizeAssetData.getFormInput().getAccountNumber());
            authorizeAssetRequest.setCompanyName(authorizeAssetData.getFormInput().getCompanyName());
            authorizeAssetRequest.setLegalReprFirstName(authorizeAssetData.getFormInput().getLegalReprFirstName());
            authorizeAssetRequest.setLegalReprLastName(authorizeAssetData.getFormInput().getLegalReprLastName());
            authorizeAssetRequest.setLegalReprMobileNumber(authorizeAssetData.getFormInput().getLegalReprMobileNumber());
            authorizeAssetRequest.setLegalReprIdNumber(authorizeAssetData.getFormInput().getLegalReprIdNumber());
        }
        // A non-empty afm from the form input wins. Otherwise, including when the form input is
        // null, the asset's tax id is used.
        if (authorizeAssetData.getFormInput() != null && StringUtils.isNotEmpty(authorizeAssetData.getFormInput().getAfm())) {
            authorizeAssetRequest.setTaxNumber(authorizeAssetData.getFormInput().getAfm());
        } else {
            authorizeAssetRequest.setTaxNumber(authorizeAssetData.getAsset().getTaxId());
        }
        // The authorization is read from the singleton when the request is filled, so it carries
        // whatever value is stored at that moment.
        authorizeAssetRequest.setAuth(InstallationStore.getInstance().authorization);
        if (authorizeAssetData.getProcessType() != null) {
            authorizeAssetRequest.setProcess(authorizeAssetData.getProcessType());
        }
    }

    public BaseRequest createBaseRequestData() {
        return new AuthorizeAssetRequest();
    }
}
