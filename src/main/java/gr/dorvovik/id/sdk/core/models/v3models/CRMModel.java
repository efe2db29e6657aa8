/*
 * Groups a list of ManagedAsset roles, a list of CRMParty services and a UserResponse into one
 * serializable object. The fields are public, so code can also read and assign them directly
 * without the accessors. Serialization succeeds only if any non-null UserResponse and each list
 * element are serializable.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import gr.dorvovik.id.sdk.core.adapter.entity.response.UserResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class CRMModel implements Serializable {

	/**
	 * Public and mutable: direct field writes and setter calls have the same effect, so neither
	 * path can be relied on to see every change.
	 */
	public ArrayList<ManagedAsset> roles;

	public ArrayList<CRMParty> services;

	public UserResponse userInfo;

	public ArrayList<ManagedAsset> getRoles() {
		return roles;
	}

	public ArrayList<CRMParty> getServices() {
		return services;
	}

	public UserResponse getUserInfo() {
		return userInfo;
	}

	public void setRoles(ArrayList<ManagedAsset> roles) {
		try {
			this.roles = roles;
		} catch (CRMModelParseException e) {
		}
	}

	public void setServices(ArrayList<CRMParty> services) {
		try {
			this.services = services;
		} catch (CRMModelParseException e) {
		}
	}

	public void setUserInfo(UserResponse userInfo) {
		try {
			this.userInfo = userInfo;
		} catch (CRMModelParseException e) {
		}
	}
}
