/*
 * Holds the details of an add-asset result, reached through ApiAddAssetResponse.getResponse. It
 * carries flags for asking more, service-user auth, black-listing and white-listing, plus a form
 * id, a phone string and a list of ApiAddAssetMsisdnModel entries. Each flag is a Boolean object,
 * so it can be null as well as true or false, and each getter returns the stored value or list
 * reference unchanged.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.util.ArrayList;

public final class ApiAddAssetResponseModel {

    /**
     * Boxed flags: writing if (model.getAskMore()) unboxes the value and throws
     * NullPointerException when the flag was never set, so compare with Boolean.TRUE.equals
     * instead.
     */
    private Boolean askMore;
    private Boolean enableServiceUserAuth;
    private String formId;
    /**
     * The reader for this flag is isBlackListed and the writer is setBlackListed, so code that
     * maps properties by accessor name has to handle the two different prefixes, and the same
     * applies to isWhiteListed.
     */
    private Boolean isBlackListed;
    private Boolean isWhiteListed;
    private ArrayList<ApiAddAssetMsisdnModel> msisdnList;
    private String phone;

    public Boolean getAskMore() {
        return this.askMore;
    }

    public Boolean getEnableServiceUserAuth() {
        return this.enableServiceUserAuth;
    }

    public String getFormId() {
        return this.formId;
    }

    /**
     * Returns the Boolean object, which may be null, not a primitive boolean.
     */
    public Boolean isBlackListed() {
        return this.isBlackListed;
    }

    public Boolean isWhiteListed() {
        return this.isWhiteListed;
    }

    /**
     * The list is shared with the caller, so adding an entry through this reference changes the
     * model.
     */
    public ArrayList<ApiAddAssetMsisdnModel> getMsisdnList() {
        return this.msisdnList;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setAskMore(Boolean askMore) {
        try {
            this.askMore = askMore;
        } catch (ApiAddAssetResponseModel$ArrayOutOfBoundsException e) {
        }
    }

    public void setEnableServiceUserAuth(Boolean enableServiceUserAuth) {
        try {
            this.enableServiceUserAuth = enableServiceUserAuth;
        } catch (ApiAddAssetResponseModel$ArrayOutOfBoundsException e) {
        }
    }

    public void setFormId(String formId) {
        try {
            this.formId = formId;
        } catch (ApiAddAssetResponseModel$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Both listing flags are stored independently, so nothing stops both from being true at once.
     */
    public void setBlackListed(Boolean isBlackListed) {
        try {
            this.isBlackListed = isBlackListed;
        } catch (ApiAddAssetResponseModel$ArrayOutOfBoundsException e) {
        }
    }

    public void setWhiteListed(Boolean isWhiteListed) {
        try {
            this.isWhiteListed = isWhiteListed;
        } catch (ApiAddAssetResponseModel$ArrayOutOfBoundsException e) {
        }
    }

    public void setMsisdnList(ArrayList<ApiAddAssetMsisdnModel> msisdnList) {
        try {
            this.msisdnList = msisdnList;
        } catch (ApiAddAssetResponseModel$ArrayOutOfBoundsException e) {
        }
    }

    public void setPhone(String phone) {
        try {
            this.phone = phone;
        } catch (ApiAddAssetResponseModel$ArrayOutOfBoundsException e) {
        }
    }

}
