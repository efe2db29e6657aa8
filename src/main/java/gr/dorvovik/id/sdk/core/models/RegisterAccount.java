/*
 * Pairs a user id with a one-time code for a registration step.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class RegisterAccount implements Serializable {

    private String guid;

    private String otp;

    public String getGuid() {
        return guid;
    }

    public String getOtp() {
        return otp;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public String toString() {
        return "RegisterAccount{" +
                "guid='" + guid + '\'' +
                "otp='" + otp + '\'' +
                '}';
    }
}
