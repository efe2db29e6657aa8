/*
 * Serializable result made of a description text and a success flag. A new instance has a null
 * description and success false until the setters change them.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class GenericResponse implements Serializable {

    private String responseDesc;
    private boolean success;

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
