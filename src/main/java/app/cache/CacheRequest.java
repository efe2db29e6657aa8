/*
 * Describes a cache lookup keyed by the URL given to the constructor, with the method defaulting
 * to HEAD. It collects CacheEntry results in a list and request headers in a map that keeps
 * insertion order.
 */
package app.cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CacheRequest {

    public String key;
    public String method = "HEAD";
    public EpicItemAdapter parent;
    public List<CacheEntry> entries = new ArrayList<>();
    public Map<String, String> headers = new LinkedHashMap<>();

    public CacheRequest(String url) {
        this.key = url;
    }

    /**
     * Appends the entry even if an equal one is already present, and returns this so calls can be
     * chained.
     */
    public final CacheRequest addEntry(CacheEntry res) {
        entries.add(res);
        return this;
    }

}
