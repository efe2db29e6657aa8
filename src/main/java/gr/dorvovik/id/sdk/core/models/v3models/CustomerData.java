/*
 * Response model that adds a list of parties to the fields inherited from GeneralResponse.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.util.ArrayList;

public class CustomerData extends GeneralResponse {

    private ArrayList<CRMParty> ucmList;


    public ArrayList<CRMParty> getUcmList() {
        return ucmList;
    }

    public void setUcmList(ArrayList<CRMParty> ucmList) {
        this.ucmList = ucmList;
    }


}
