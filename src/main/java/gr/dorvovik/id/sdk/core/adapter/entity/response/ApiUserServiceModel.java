/*
 * Serializable pair of a service and its status, both Strings filled through setters.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;

public class ApiUserServiceModel implements Serializable {

    private String service;
    private String status;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    /** The service name shown to the user. */
    public String getServiceText() {
        // Returns the same field as getService, with no mapping to any other text.
        return service;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
