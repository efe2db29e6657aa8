/*
 * Lists the lookup outcomes, each with a fixed integer code: Unknown 0, Hit 1, Miss 2.
 */
package app.cache;

public enum CacheResult {

    Unknown(0), Hit(1), Miss(2);

    private int value;

    CacheResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
