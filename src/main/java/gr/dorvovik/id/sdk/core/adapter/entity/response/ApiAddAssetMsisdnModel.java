/*
 * Serializable result of adding an MSISDN asset: the number and its status, both plain Strings
 * filled through setters and neither checked nor parsed here.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;

public class ApiAddAssetMsisdnModel implements Serializable {

    private String msisdn;
    private String status;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
