/*
 * Resolves a host name through the platform resolver, then reorders or filters the addresses by IP
 * family according to the IpAddressOrder fixed at construction. As an OkHttp Dns, it decides which
 * addresses a connection tries and in what order. SYSTEM keeps the resolver's order. The two FIRST
 * modes use a stable sort, so addresses keep their relative order within each family. The two ONLY
 * modes drop the other family and can return an empty list without throwing.
 */
package dt.ote.poc.presentation.utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Dns;

public final class OrderedDns implements Dns {
    public final IpAddressOrder order;

    public OrderedDns(IpAddressOrder order) {
        this.order = order;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses;
        try {
            // An unresolvable name makes getAllByName throw UnknownHostException itself. A
            // NullPointerException from the resolver is turned into the same exception type, with
            // the original as cause, so callers handle a single checked failure.
            InetAddress[] result = InetAddress.getAllByName(hostname);
            addresses = new ArrayList<>(Arrays.asList(result));
        } catch (NullPointerException npe) {
            UnknownHostException unknownHost = new UnknownHostException(
                    "Broken system behaviour for dns lookup of " + hostname);
            unknownHost.initCause(npe);
            throw unknownHost;
        }
        switch (order) {
            case SYSTEM:
                break;
            case IPV6_FIRST: {
                // Stable sort: addresses that are not IPv4 come first.
                List<InetAddress> sorted = new ArrayList<>(addresses);
                // A comparator on a boolean key puts false before true. For example, [v4 a, v6 b,
                // v4 c] becomes [b, a, c].
                sorted.sort(Comparator.comparing((InetAddress address) -> address instanceof Inet4Address));
                addresses = sorted;
                break;
            }
            case IPV4_FIRST: {
                // Stable sort: addresses that are not IPv6 come first.
                List<InetAddress> sorted = new ArrayList<>(addresses);
                // With the key inverted, [v6 a, v4 b, v6 c] becomes [b, a, c].
                sorted.sort(Comparator.comparing((InetAddress address) -> address instanceof Inet6Address));
                addresses = sorted;
                break;
            }
            case IPV6_ONLY: {
                // If the host has only IPv4 addresses, the empty list is returned as is.
                List<InetAddress> filtered = new ArrayList<>();
                for (InetAddress address : addresses) {
                    if (address instanceof Inet6Address) {
                        filtered.add(address);
                    }
                }
                addresses = filtered;
                break;
            }
            case IPV4_ONLY: {
                List<InetAddress> filtered = new ArrayList<>();
                for (InetAddress address : addresses) {
                    if (address instanceof Inet4Address) {
                        filtered.add(address);
                    }
                }
                addresses = filtered;
                break;
            }
            default:
                // Reached only by a constant that none of the cases above handle.
                throw new NoWhenBranchMatchedException();
        }
        return addresses;
    }
}
