package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;

/**
 * Common part of every ID service answer: responseCode 0 means success, any other code names an
 * ErrorType; uuid carries the server trace ids, userInfo the user the answer concerns, when given.
 */
public class StatusResponse implements Serializable {

    private int responseCode;
    private String responseMessage;
    private String uuid;
    private UserResponse userInfo;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public UserResponse getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserResponse userInfo) {
        this.userInfo = userInfo;
    }

}
