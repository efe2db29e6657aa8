/*
 * Groups the authorization result: a list of billing profiles, a list of contact strings, and one
 * separate BillingProfiles held as mainAsset. The getters return the stored lists themselves, so
 * changes made through them are visible here.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthorizeData implements Serializable {
    private List<BillingProfiles> billingProfiles;
    private ArrayList<String> contacts;

    /**
     * Held apart from billingProfiles; nothing in this class requires it to be one of that list's
     * entries.
     */
    private BillingProfiles mainAsset;

    public List<BillingProfiles> getBillingProfiles() {
        return billingProfiles;
    }

    public ArrayList<String> getContacts() {
        return contacts;
    }

    public BillingProfiles getMainAsset() {
        return mainAsset;
    }

    public void setBillingProfiles(List<BillingProfiles> billingProfiles) {
        this.billingProfiles = billingProfiles;
    }

    public void setContacts(ArrayList<String> contacts) {
        this.contacts = contacts;
    }

    public void setMainAsset(BillingProfiles mainAsset) {
        this.mainAsset = mainAsset;
    }

    @Override
    public String toString() {
        // Prints mainAsset first, then the profile list and the contacts, each through its own
        // toString.
        return "AuthorizeData{" +
                        "mainAsset=" + mainAsset +
                ", billingProfiles=" + billingProfiles +
                ", contacts=" + contacts +
                '}';
    }
}
