/*
 * Holds one asset record as plain state: three strings, an AssetType, and an optional ParentAsset
 * reference. Getters return the stored references unchanged. Setters overwrite them without
 * checks, so null is accepted and every field reads null until set. Java serialization of an
 * instance succeeds only if any non-null AssetType or ParentAsset it holds is itself serializable.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class Asset implements Serializable {

	private String assetIdentifier;

	private AssetType assetType;

	private String assid;

	/**
	 * The date is kept as an unparsed string, unlike the Long timestamps in Assignor, and no
	 * format is checked when it is set.
	 */
	private String dateadded;

	private ParentAsset parentAsset;

	public String getAssetIdentifier() {
		return assetIdentifier;
	}

	public AssetType getAssetType() {
		return assetType;
	}

	public String getAssid() {
		return assid;
	}

	public String getDateadded() {
		return dateadded;
	}

	public ParentAsset getParentAsset() {
		return parentAsset;
	}

	public void setAssetIdentifier(String assetIdentifier) {
		try {
			this.assetIdentifier = assetIdentifier;
		} catch (AssetException e) {
		}
	}

	public void setAssetType(AssetType assetType) {
		try {
			this.assetType = assetType;
		} catch (AssetException e) {
		}
	}

	public void setAssid(String assid) {
		try {
			this.assid = assid;
		} catch (AssetException e) {
		}
	}

	public void setDateadded(String dateadded) {
		try {
			this.dateadded = dateadded;
		} catch (AssetException e) {
		}
	}

	public void setParentAsset(ParentAsset parentAsset) {
		try {
			this.parentAsset = parentAsset;
		} catch (AssetException e) {
		}
	}
}
