/*
 * Serializable carrier for one authorization step: billing profile asset, asset value, form input
 * and process type, each set and read through plain accessors with no checks. Java serialization
 * of an instance works only if every non-null field value is itself serializable.
 */
package sdk.authorize;

import strings.StringBuilderFactory;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;

import model.AuthorizationType;

import java.io.Serializable;

public class AuthorizeAssetData implements Serializable {
    private BillingProfiles asset;
    private AuthorizeAssetValue assetValue;
    private AuthorizeFormInput formInput;
    private AuthorizationType processType;

    public BillingProfiles getAsset() {
        return asset;
    }

    public AuthorizeAssetValue getAssetValue() {
        return assetValue;
    }

    public AuthorizeFormInput getFormInput() {
        return formInput;
    }

    public AuthorizationType getProcessType() {
        return processType;
    }

    public void setAsset(BillingProfiles asset) {
        this.asset = asset;
    }

    public void setAssetValue(
            AuthorizeAssetValue assetValue) {
        this.assetValue = assetValue;
    }

    public void setFormInput(AuthorizeFormInput formInput) {
        this.formInput = formInput;
    }

    public void setProcessType(
            AuthorizationType processType) {
        this.processType = processType;
    }

    @Override
    public String toString() {
        // processType is left out of this text, so two objects that differ only in process type
        // print the same.
        final StringBuilder sb = StringBuilderFactory.create("AuthorizeAssetData{");
        sb.append("asset=").append(asset);
        sb.append(", assetValue=").append(assetValue);
        sb.append(", formInput=").append(formInput);
        sb.append('}');
        return sb.toString();
    }
}
