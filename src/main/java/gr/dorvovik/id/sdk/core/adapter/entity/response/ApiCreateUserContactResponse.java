/*
 * Extends StatusResponse with one user contact made up of its guid, an Integer type and a string
 * value. All three fields start null and are filled only by the setters, which store each argument
 * as passed.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public final class ApiCreateUserContactResponse extends StatusResponse {

    private String guid;

    /**
     * Boxed Integer, so an unset type is null, and unboxing it to int throws NullPointerException.
     */
    private Integer type;

    private String value;

    public String getGuid() {
        return guid;
    }

    /**
     * Compare results with equals, because == on two Integer objects holding the same value, such
     * as 200, can be false outside the cached range of -128 to 127.
     */
    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setGuid(String guid) {
        try {
            this.guid = guid;
        } catch (ApiCreateUserContactResponse$NullPointerException e) {
        }
    }

    public void setType(Integer type) {
        try {
            this.type = type;
        } catch (ApiCreateUserContactResponse$NullPointerException e) {
        }
    }

    public void setValue(String value) {
        try {
            this.value = value;
        } catch (ApiCreateUserContactResponse$NullPointerException e) {
        }
    }
}
