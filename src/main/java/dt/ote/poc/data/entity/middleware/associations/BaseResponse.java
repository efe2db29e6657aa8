/*
 * Abstract base for responses that may carry an error; Gson fills errorCode from the JSON "code"
 * key and errorMessage from "message", and the setters let code replace either after parsing.
 */
package dt.ote.poc.data.entity.middleware.associations;

import com.google.gson.annotations.SerializedName;
public abstract class BaseResponse {
    @SerializedName("code")
    private String errorCode;
    @SerializedName("message")
    private String errorMessage;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorCode(String str) {
        this.errorCode = str;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }
}
