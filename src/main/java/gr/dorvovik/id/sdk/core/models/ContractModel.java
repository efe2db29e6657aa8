/*
 * Describes one contract through seven strings fixed by the constructor, of which only role can be
 * changed afterwards. isMobile and isServiceUser compare type and role with fixed values through
 * StringUtils.isEqual.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

import logging2.StringUtils;

public class ContractModel implements Serializable {

    private String asset;
    private String label;
    private String type;
    private String taxId;
    private String billingAccount;
    private String ucmId;
    private String role;


    public ContractModel(String asset,
                         String label,
                         String type,
                         String taxId,
                         String billingAccount,
                         String ucmId,
                         String role) {

        this.asset = asset;
        this.label = label;
        this.type = type;
        this.taxId = taxId;
        this.billingAccount = billingAccount;
        this.ucmId = ucmId;
        this.role = role;
    }

    public String getAsset() {
        return asset;
    }

    public String getBillingAccount() {
        return billingAccount;
    }

    public String getLabel() {
        return label;
    }

    public String getRole() {
        return role;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getType() {
        return type;
    }

    public String getUcmId() {
        return ucmId;
    }

    /**
     * True when type equals AssetTypes.mobile; any other asset type constant gives false.
     */
    public boolean isMobile(){
        return (StringUtils.isEqual(AssetTypes.mobile, type));
    }

    /**
     * Compares role with the literal SERVICE_USER, so the result can change after setRole.
     */
    public boolean isServiceUser(){
        return (StringUtils.isEqual("SERVICE_USER", role));
    }

    /**
     * Role is the only field with a setter; the other six keep their constructor values for the
     * life of the instance.
     */
    public void setRole(String role) {
        this.role = role;
    }
}
