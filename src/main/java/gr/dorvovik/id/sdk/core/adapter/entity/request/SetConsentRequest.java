/*
 * Records a user's consent choices as four Boolean flags plus a list of ucmIds, on top of
 * BaseRequest's members.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import java.util.ArrayList;

public class SetConsentRequest extends BaseRequest {
    /**
     * Each flag is boxed, so null can be told apart from an explicit false when a choice is not
     * given.
     */
    private Boolean personalDataProcessing;
    private Boolean personalizedAdvertisement;
    private Boolean personalizedService;
    private Boolean profilePreservation;
    private ArrayList<String> ucmIds;

    public Boolean getPersonalDataProcessing() {
        return personalDataProcessing;
    }

    public Boolean getPersonalizedAdvertisement() {
        return personalizedAdvertisement;
    }

    public Boolean getPersonalizedService() {
        return personalizedService;
    }

    public Boolean getProfilePreservation() {
        return profilePreservation;
    }

    public ArrayList<String> getUcmIds() {
        return ucmIds;
    }

    public void setPersonalDataProcessing(Boolean personalDataProcessing) {
        this.personalDataProcessing = personalDataProcessing;
    }

    public void setPersonalizedAdvertisement(Boolean personalizedAdvertisement) {
        this.personalizedAdvertisement = personalizedAdvertisement;
    }

    public void setPersonalizedService(Boolean personalizedService) {
        this.personalizedService = personalizedService;
    }

    public void setProfilePreservation(Boolean profilePreservation) {
        this.profilePreservation = profilePreservation;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getUcmIds.
     */
    public void setUcmIds(ArrayList<String> ucmIds) {
        this.ucmIds = ucmIds;
    }
}
