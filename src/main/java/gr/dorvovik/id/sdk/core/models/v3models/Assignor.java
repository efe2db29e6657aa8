/*
 * Holds one assignment record: four identifying or status strings and two Long timestamps. Each
 * getter hands back the stored value and each setter replaces it with no validation, so nulls pass
 * straight through. The class has no constructor logic, so every field is null until its setter
 * runs.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class Assignor implements Serializable {

	private String assignid;

	private String assignorGuid;

	private String assignortype;

	/**
	 * Boxed Long, so an unset timestamp stays null; unboxing it into a primitive long at a call
	 * site throws NullPointerException. The same holds for dateupdated.
	 */
	private Long dateassigned;

	private Long dateupdated;

	private String status;

	public String getAssignid() {
		return assignid;
	}

	public String getAssignorGuid() {
		return assignorGuid;
	}

	public String getAssignortype() {
		return assignortype;
	}

	public Long getDateassigned() {
		return dateassigned;
	}

	public Long getDateupdated() {
		return dateupdated;
	}

	public String getStatus() {
		return status;
	}

	public void setAssignid(String assignid) {
		try {
			this.assignid = assignid;
		} catch (AssignorParseException e) {
		}
	}

	public void setAssignorGuid(String assignorGuid) {
		try {
			this.assignorGuid = assignorGuid;
		} catch (AssignorParseException e) {
		}
	}

	public void setAssignortype(String assignortype) {
		try {
			this.assignortype = assignortype;
		} catch (AssignorParseException e) {
		}
	}

	public void setDateassigned(Long dateassigned) {
		try {
			this.dateassigned = dateassigned;
		} catch (AssignorParseException e) {
		}
	}

	public void setDateupdated(Long dateupdated) {
		try {
			this.dateupdated = dateupdated;
		} catch (AssignorParseException e) {
		}
	}

	public void setStatus(String status) {
		try {
			this.status = status;
		} catch (AssignorParseException e) {
		}
	}
}
