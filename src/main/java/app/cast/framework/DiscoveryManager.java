/*
 * Holds a DiscoveryManagerRemote and a logger tagged "DiscoveryManager"; it adds no behaviour of
 * its own.
 */
package app.cast.framework;

import logging.TagLogger;

public final class DiscoveryManager {

    public static final TagLogger logger = new TagLogger("DiscoveryManager");
    public final DiscoveryManagerRemote manager;

    public DiscoveryManager(DiscoveryManagerRemote remote) {
        this.manager = remote;
    }

}
