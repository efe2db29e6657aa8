/*
 * Builds a read-only consent snapshot for an afm from a list of service responses. The constructor
 * reads the four consent flags from the first response only, and the getters expose them with no
 * setters afterwards.
 */
package gr.dorvovik.id.sdk.core.models;

import collections.CollectionUtils;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesResponse;

import java.util.ArrayList;

public class ConsentDomainModel {

    private String afm;
    private Boolean personalDataProcessing;
    private Boolean personalizedAdvertisement;
    private Boolean personalizedService;
    private Boolean profilePreservation;

    public ConsentDomainModel(String afm, ArrayList<ServicesResponse> consentsList) {
        this.afm = afm;

        // When CollectionUtils.isNotEmpty rejects the list, all four flags stay null, so a null
        // flag means that no consent data was given.
        if (CollectionUtils.isNotEmpty(consentsList)) {
            // Only element 0 is read; any later responses in the list are ignored.
            personalDataProcessing = consentsList.get(0).getConsent().getPersonalDataProcessing();
            personalizedAdvertisement = consentsList.get(0).getConsent().getPersonalizedAdvertisement();
            personalizedService = consentsList.get(0).getConsent().getPersonalizedService();
            profilePreservation = consentsList.get(0).getConsent().getProfilePreservation();
        }


    }

    public String getAfm() {
        return afm;
    }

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
}
