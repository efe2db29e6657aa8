/*
 * Serializable record of one asset managed under an ID: the asset value, its type and the role
 * held on it. All three are free Strings with no defaults, so any field that was not set reads as
 * null.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;

public class ApiIdManagedAssetsModel implements Serializable {

    private String asset;
    private String assetType;
    private String role;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

}
