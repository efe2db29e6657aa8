/*
 * Response model that adds two lists to GeneralResponse: parties held as roles and nested
 * CustomerData entries. Each CustomerData entry carries its own party list.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.util.ArrayList;

public class FirebaseV3Response extends GeneralResponse {

    private ArrayList<CRMParty> roles;
    private ArrayList<CustomerData> customers;

    public ArrayList<CustomerData> getCustomers() {
        return customers;
    }

    public void setCustomers(ArrayList<CustomerData> customers) {
        this.customers = customers;
    }

    public ArrayList<CRMParty> getRoles() {
        return roles;
    }

    public void setRoles(ArrayList<CRMParty> roles) {
        this.roles = roles;
    }

    public void morphData() {

    }

}
