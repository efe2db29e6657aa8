/*
 * Holds one shared provider map, built once at class initialization; the field is public and
 * non-final, so any caller can change or replace it.
 */
package cdn;

import app.cache.CacheRequest;

import java.util.Map;

public abstract class CdnRegistry {
    public static Map<String, CacheRequest> providers = new CdnProviderMap();
}
