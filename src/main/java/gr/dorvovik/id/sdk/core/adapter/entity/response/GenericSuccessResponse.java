/*
 * Wraps a Data payload, holding a success flag and a description, around the inherited status
 * fields. data stays null until it is set, so callers check it before calling isSuccess.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

/**
 * Answer that only says whether the request succeeded.
 */
public class GenericSuccessResponse extends StatusResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements java.io.Serializable {
        private String responseDesc;
        /**
         * Primitive, so a payload without this value reads as not successful.
         */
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

}
