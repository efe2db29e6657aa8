/*
 * Pairs an Integer key id with a key string; both start null and are set independently, with no
 * validation of either.
 */
package gr.dorvovik.id.sdk.core.models;

public final class KeyPairModel {

    private Integer keyId;
    private String key;

    public final void setKey(String key) {
        try {
            this.key = key;
        }catch (KeyPairModelException exception){
        }
    }

    public final String getKey() {
        return key;
    }

    public final void setKeyId(Integer keyId) {
        try {
            this.keyId = keyId;
        }catch (KeyPairModelException exception){
        }
    }

    public final Integer getKeyId() {
        return keyId;
    }
}
