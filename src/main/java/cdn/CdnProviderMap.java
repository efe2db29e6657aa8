/*
 * Builds a HashMap from provider key to CacheRequest at construction, with one entry per CDN plus
 * one balancer entry. Each CacheRequest gets CacheEntry rules, each made of an int, a header name
 * and a regex. Most entries also get extra request headers and a parent handler that receives this
 * map.
 */
package cdn;

import app.cache.CacheEntry;
import app.cache.CacheRequest;
import app.flags.ValueHolder;
import handler.EdgecastHandler;
import holder.Holder;

import java.util.HashMap;


public final class CdnProviderMap extends HashMap<String,CacheRequest> {
    /**
     * Constructs a map.
     */
    public CdnProviderMap() {
        // The regex captures two groups: the text after Host: and the text after Type:, separated
        // by whitespace.
        CacheRequest LEVEL3 = new CacheRequest("LEVEL3");
        LEVEL3.addEntry(new CacheEntry(3, "", "Host:(.+)\\sType:(.+)"));
        LEVEL3.headers.put("", "host");
        // Each parent is a new handler instance that is given this map while the map is still
        // being filled.
        LEVEL3.parent = new CdnTypeParser(this);
        this.put("Level3", LEVEL3);

        CacheRequest TELEFO = new CacheRequest("TELEFO");
        TELEFO.addEntry(new CacheEntry(3, "", "Host:(.+)\\sType:(.+)"));
        TELEFO.headers.put("", "host");
        TELEFO.parent = new CdnTypeParser(this);
        this.put("Telefonica", TELEFO);

        CacheRequest CLOUDFRT = new CacheRequest("CLOUDFRT");
        // (.+) captures the whole non-empty value as one group.
        CLOUDFRT.addEntry(new CacheEntry(1, "", "(.+)"));
        CLOUDFRT.addEntry(new CacheEntry(2, "X-Cache", ""));
        CLOUDFRT.parent = new CdnTypeParser(this);
        this.put("Cloudfront", CLOUDFRT);

        CacheRequest AKAMAI = new CacheRequest("AKAMAI");
        // The groups capture the text before " from " and the host label ahead of the fixed domain
        // suffix; the unescaped dot before that suffix matches any character.
        AKAMAI.addEntry(new CacheEntry(
                4,
                "X-Cache",
                "(.+)\\sfrom\\s(.+).deploy.akamaitechnologies.com\\s.+")
        );
        AKAMAI.headers.put("Pragma",
                "akamai-x-cache-on, akamai-x-cache-remote-on, akamai-x-check-cacheable, akamai-x-get-cache-key, " +
                        "akamai-x-get-extracted-values, akamai-x-get-ssl-client-session-id, " +
                        "akamai-x-get-true-cache-key, akamai-x-serial-no, akamai-x-get-request-id, akamai-x-get-nonces," +
                        "akamai-x-get-client-ip, akamai-x-feo-trace");
        AKAMAI.method = "GET";
        AKAMAI.parent = new Holder(this);
        this.put("Akamai", AKAMAI);

        CacheRequest HIGHNEGR = new CacheRequest("HIGHNEGR");
        // Needs a comma, digits and a dot, and captures the last two dot-separated parts:
        // "x,12.ab.cd" yields "ab" and "cd".
        HIGHNEGR.addEntry(new CacheEntry(3, "", ".+,[0-9]+\\.(.+)\\.(.+)"));
        HIGHNEGR.parent = new CdnTypeParser(this);
        this.put("Highwindws", HIGHNEGR);

        CacheRequest FASTLY = new CacheRequest("FASTLY");
        FASTLY.addEntry(new CacheEntry(1, "X-Served-By", ""));
        FASTLY.addEntry(new CacheEntry(2, "X-Cache", ""));
        FASTLY.headers.put("", "host");
        FASTLY.parent = new CdnTypeParser(this);
        this.put("Fastly", FASTLY);

        CacheRequest AMAZON = new CacheRequest("AMAZON");
        AMAZON.addEntry(new CacheEntry(1, "", "(.+)"));
        AMAZON.addEntry(new CacheEntry(2, "X-Cache", ""));
        AMAZON.parent = new CdnTypeParser(this);
        this.put("Amazon", AMAZON);
        // This entry has a null name, a null header in its rule, and no parent or extra headers.
        CacheRequest BALANCER = new CacheRequest(null);
        BALANCER.addEntry(new CacheEntry(5, null, "(.+)"));
        this.put("Balancer", BALANCER);

        CacheRequest EDGECAST = new CacheRequest("EDGECAST");
        EDGECAST.addEntry(new CacheEntry(1, "Server", ""));
        EDGECAST.addEntry(new CacheEntry(2, "X-Cache", "(.+)"));
        // Uses EdgecastHandler as its parent instead of CdnTypeParser.
        EDGECAST.parent = new EdgecastHandler(this);
        this.put("Edgecast", EDGECAST);

    }
}
