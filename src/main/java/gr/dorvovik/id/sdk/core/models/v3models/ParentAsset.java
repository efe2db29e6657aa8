/*
 * Serializable asset record with an identifier, a type, an id and the date it was added. Every
 * field is set only through setters, and getters return what was stored.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class ParentAsset implements Serializable {

    private String assetIdentifier;
    private AssetType assetType;
    private String assid;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String dateadded;

    public String getAssetIdentifier() {
        return assetIdentifier;
    }

    public void setAssetIdentifier(String assetIdentifier) {
        this.assetIdentifier = assetIdentifier;
    }

    public AssetType getAssetType() {
        return assetType;
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }

    public String getAssid() {
        return assid;
    }

    public void setAssid(String assid) {
        this.assid = assid;
    }

    public String getDateadded() {
        return dateadded;
    }

    public void setDateadded(String dateadded) {
        this.dateadded = dateadded;
    }
}
