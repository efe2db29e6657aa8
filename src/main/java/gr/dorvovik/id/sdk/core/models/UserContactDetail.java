/*
 * Holds one contact entry for a user: an int id, a guid, a product, the contact value, a verified
 * flag with its date string, and an int type code. All fields are set independently through plain
 * setters with no cross-checks. Only getTypeEnum derives anything, turning the stored type code
 * into a ContactInfoEnum on each call, so it always reflects the latest setType value. The class
 * is Serializable, so these fields travel with it when written out.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class UserContactDetail implements Serializable {
    /**
     * Primitive int, so an entry whose id was never set reads as 0, not null.
     */
    private int id;
    private String guid;
    private String product;
    private String value;
    /**
     * Kept as raw text and never parsed here; nothing ties it to the verified flag, so either can
     * be set without the other.
     */
    private String verifiedDate;
    /**
     * Primitive boolean that defaults to false until setVerified is called.
     */
    private boolean verified;
    /**
     * Raw numeric code that getTypeEnum maps; changing it with setType changes what getTypeEnum
     * returns next.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        try {
            this.id = id;
        }catch (UserContactDetailException exception){
        }
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        try {
            this.guid = guid;
        }catch (UserContactDetailException exception){
        }
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        try {
            this.product = product;
        }catch (UserContactDetailException exception){
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        try {
            this.value = value;
        }catch (UserContactDetailException exception){
        }
    }

    public String getVerifiedDate() {
        return verifiedDate;
    }

    public void setVerifiedDate(String verifiedDate) {
        try {
            this.verifiedDate = verifiedDate;
        }catch (UserContactDetailException exception){
        }
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        try {
            this.verified = verified;
        }catch (UserContactDetailException exception){
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        try {
            this.type = type;
        }catch (UserContactDetailException exception){
        }
    }

    /**
     * Converts the stored code through ContactInfoEnum.Companion.getEnumFromType on every call,
     * with no caching.
     */
    public  ContactInfoEnum getTypeEnum(){
        try {
            return ContactInfoEnum.Companion.getEnumFromType(type);
        }catch (UserContactDetailException exception){
        }

        // Reached only when the catch above runs, since the try block returns directly; the caller
        // then receives null.
        return null;
    }

}
