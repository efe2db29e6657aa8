/*
 * Shared string constants for asset type values; ContractModel.isMobile compares a contract's type
 * against mobile.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class AssetTypes implements Serializable {
    public static final String fixed = "fixed-voice";
    public static final String other = "other";
    public static final String mobile = "mobile-voice";
    public static final String tv = "";

}
