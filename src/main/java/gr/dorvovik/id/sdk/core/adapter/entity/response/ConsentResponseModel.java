/*
 * Holds the eligibility flag and four consent answers of one service. Eligibility is a primitive,
 * while each consent is a boxed Boolean, so an unanswered consent can stay null as distinct from
 * an explicit false.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;

/**
 * The consents of one service; a null answer is one the user has not given yet.
 */
public class ConsentResponseModel implements Serializable {

    /**
     * Primitive, so there is no unknown state here: when it was never set, it reads as false.
     */
    private boolean eligible;
    private Boolean personalDataProcessing;
    private Boolean personalizedAdvertisement;
    private Boolean personalizedService;
    private Boolean profilePreservation;

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    /**
     * May return null; unboxing the result straight into a boolean throws NullPointerException,
     * and the same holds for the other three consent getters, so callers check for null first.
     */
    public Boolean getPersonalDataProcessing() {
        return personalDataProcessing;
    }

    public void setPersonalDataProcessing(Boolean personalDataProcessing) {
        this.personalDataProcessing = personalDataProcessing;
    }

    public Boolean getPersonalizedAdvertisement() {
        return personalizedAdvertisement;
    }

    public void setPersonalizedAdvertisement(Boolean personalizedAdvertisement) {
        this.personalizedAdvertisement = personalizedAdvertisement;
    }

    public Boolean getPersonalizedService() {
        return personalizedService;
    }

    public void setPersonalizedService(Boolean personalizedService) {
        this.personalizedService = personalizedService;
    }

    public Boolean getProfilePreservation() {
        return profilePreservation;
    }

    public void setProfilePreservation(Boolean profilePreservation) {
        this.profilePreservation = profilePreservation;
    }

}
