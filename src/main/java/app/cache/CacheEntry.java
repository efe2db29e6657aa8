/*
 * Holds one integer status with a name and a value as a mutable record that CacheRequest collects.
 */
package app.cache;

public class CacheEntry {

    public int status;
    public String name;
    public String value;

    public CacheEntry(int status, String name, String value) {
        this.status = status;
        this.name = name;
        this.value = value;
    }

}
