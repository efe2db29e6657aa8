/*
 * Serializable error entry with a code and a message, both strings. GeneralResponse keeps a list
 * of these in its errors field.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class ErrorDetail implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
