/*
 * Serializable answer made of a numeric response code, a message and a list of ErrorDetail
 * entries. A new instance has code 0, a null message and a null error list.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;
import java.util.ArrayList;

public class GeneralResponse implements Serializable {

    private int responseCode;
    private String responseMessage;
    /**
     * Stays null unless setErrors runs, so callers must test it for null before iterating.
     */
    private ArrayList<ErrorDetail> errors;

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

    public ArrayList<ErrorDetail> getErrors() {
        return errors;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getErrors.
     */
    public void setErrors(ArrayList<ErrorDetail> errors) {
        this.errors = errors;
    }

}
