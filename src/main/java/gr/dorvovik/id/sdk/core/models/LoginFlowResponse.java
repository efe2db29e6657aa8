/*
 * Carries a login response: a flow type string and a User. isLoginFlow and isSendSMSFlow compare
 * flowType with LOGIN and SMS_SENT, so for any other non-null flowType both return false.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

import logging2.StringUtils;

public class LoginFlowResponse implements Serializable {

    private String flowType;
    private User user;

    public String getFlowType() {
        return flowType;
    }

    public User getUser() {
        return user;
    }

    public boolean isLoginFlow(){
        return StringUtils.isEqual(this.flowType,"LOGIN");
    }

    public boolean isSendSMSFlow(){
        return StringUtils.isEqual(this.flowType,"SMS_SENT");
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
