/*
 * Groups lists of ServicesResponse entries under String keys, next to a map of Boolean flags per
 * key. The constructor stores the given service map itself and does not copy it.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServicesData implements Serializable {

    private Map<String, ArrayList<ServicesResponse>> servicesInfo;
    private Map<String, Boolean> residentialFlags;

    public ServicesData(Map<String, ArrayList<ServicesResponse>> servicesInfo) {
        this.servicesInfo = servicesInfo;
        // The flags map starts empty and mutable, so getResidentialFlags().put works right after
        // construction; get on a missing key returns null, not false.
        this.residentialFlags = new HashMap<>();
    }

    public Map<String, ArrayList<ServicesResponse>> getServicesInfo() {
        return servicesInfo;
    }

    public void setServicesInfo(Map<String, ArrayList<ServicesResponse>> servicesInfo) {
        this.servicesInfo = servicesInfo;
    }

    public Map<String, Boolean> getResidentialFlags() {
        return residentialFlags;
    }

    public void setResidentialFlags(Map<String, Boolean> residentialFlags) {
        this.residentialFlags = residentialFlags;
    }

}
