/*
 * Extends CustomerData's party list with a list of managed assets, each holding an asset, role,
 * right and process.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.util.ArrayList;

public class CustomerDataWithRoles extends CustomerData {
    private ArrayList<ManagedAsset> managedAssetList;


    public ArrayList<ManagedAsset> getManagedAssetList() {
        return managedAssetList;
    }

    public void setManagedAssetList(ArrayList<ManagedAsset> managedAssetList) {
        this.managedAssetList = managedAssetList;
    }

}
