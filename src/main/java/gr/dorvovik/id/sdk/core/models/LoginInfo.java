/*
 * Groups several login payloads in one Serializable object: three are typed as plain Object and
 * two as the nested JsonLogin type. Each setter stores its value as given and each getter returns
 * it unchanged, and nothing in this class fills or checks them.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    private Object maziLoginJson;
    private JsonLogin yoloJson;
    private JsonLogin theCookieJSON;
    private Object plaTokenJson;
    private Object genericJson;

    public Object getMaziLoginJson() {
        return maziLoginJson;
    }

    public void setMaziLoginJson(Object maziLoginJson) {
        this.maziLoginJson = maziLoginJson;
    }

    public JsonLogin getYoloJson() {
        return yoloJson;
    }

    public void setYoloJson(JsonLogin yoloJson) {
        this.yoloJson = yoloJson;
    }

    public JsonLogin getTheCookieJSON() {
        return theCookieJSON;
    }

    public void setTheCookieJSON(JsonLogin theCookieJSON) {
        this.theCookieJSON = theCookieJSON;
    }

    public Object getPlaTokenJson() {
        return plaTokenJson;
    }

    public void setPlaTokenJson(Object plaTokenJson) {
        this.plaTokenJson = plaTokenJson;
    }

    public Object getGenericJson() {
        return genericJson;
    }

    public void setGenericJson(Object genericJson) {
        this.genericJson = genericJson;
    }

    /**
     * Has no constructor or setter here, so code in this file never assigns its two fields, and a
     * new JsonLogin returns null from both getters.
     */
    public static class JsonLogin implements Serializable {
        private Object loginResponse;
        private java.util.List<Object> userAccounts;

        public Object getLoginResponse() {
            return loginResponse;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it also change this object.
         */
        public java.util.List<Object> getUserAccounts() {
            return userAccounts;
        }
    }

}
