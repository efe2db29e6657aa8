/*
 * Serializable error record with a numeric status code and a description. The code is a primitive
 * int, so when it is absent it reads as 0 rather than null.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse;

import java.io.Serializable;

public class ApiErrorModel implements Serializable {

    private int statusCode;
    private String errorDescription;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

}
