package app.cache;

/**
 * The type of CacheRequest.parent: the object a CDN's entry in cdn.CdnProviderMap hangs on its
 * request (one per CDN, built with the map). Nothing reads it through this type yet, so it
 * declares no members.
 */
public interface EpicItemAdapter {
}
