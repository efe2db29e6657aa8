/*
 * Serializable link between one asset and the role, right and process attached to it, with
 * assignment and update times and a list of assignors. The getMatching methods follow the asset or
 * role reference one or two steps to return a single string. If a
 * ManagedAsset$ArrayOutOfBoundsException comes out of that lookup, they return null instead.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class ManagedAsset implements Serializable {

    private String massid;
    private Asset asset;
    private Role role;
    private Right right;
    private Process process;
    /**
     * Boxed Long, so the two times can be null when not set, unlike a primitive long.
     */
    private Long dataassigned;
    private Long dataupdated;
    private ListOfAssignors listOfAssignors;


    public Asset getAsset() {
        return asset;
    }

    public Long getDataassigned() {
        return dataassigned;
    }

    public Long getDataupdated() {
        return dataupdated;
    }

    public ListOfAssignors getListOfAssignors() {
        return listOfAssignors;
    }

    public String getMassid() {
        return massid;
    }

    /**
     * Get asset, 'assetIdentifier'
     */
    public String getMatchingAsset() {
        // Delegates to asset.getAssetIdentifier(). Only a ManagedAsset$ArrayOutOfBoundsException
        // is turned into null; any other exception reaches the caller.
        try {
            return asset.getAssetIdentifier();
        } catch (ManagedAsset$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Get Role name
     */
    public String getMatchingAssetRole() {
        // Delegates to role.getName(), with the same handling: only a
        // ManagedAsset$ArrayOutOfBoundsException becomes null.
        try {
            return role.getName();
        } catch (ManagedAsset$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Get asset Type
     */
    public String getMatchingAssetType() {
        // Follows two steps, the asset and then its type, and returns the type's name. Only a
        // ManagedAsset$ArrayOutOfBoundsException raised along that chain becomes null.
        try {
            return asset.getAssetType().getName();
        } catch (ManagedAsset$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Get Process
     */
    public Process getProcess() {
        return process;
    }

    public Right getRight() {
        return right;
    }

    public Role getRole() {
        return role;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public void setDataassigned(Long dataassigned) {
        this.dataassigned = dataassigned;
    }

    public void setDataupdated(Long dataupdated) {
        this.dataupdated = dataupdated;
    }

    public void setListOfAssignors(ListOfAssignors list) {
        this.listOfAssignors = list;
    }

    public void setMassid(String massid) {
        this.massid = massid;
    }

    public void setProcess(Process process) {
        this.process = process;
    }

    public void setRight(Right right) {
        this.right = right;
    }

    public void setRole(Role role) {
        this.role = role;
    }
}
