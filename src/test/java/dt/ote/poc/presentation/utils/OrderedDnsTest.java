/*
 * Checks that OrderedDns keeps only the address family it was built for, using a literal IPv4
 * address that resolves without a network.
 */
package dt.ote.poc.presentation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resolver rule under the app's HTTP clients (ApiProvider): the address family it keeps. */
@RunWith(RobolectricTestRunner.class)
public class OrderedDnsTest {

    @Test
    public void keepsOnlyTheFamilyAsked() throws Exception {
        // A numeric IPv4 literal yields exactly one address, the same one.
        List<InetAddress> v4 = new OrderedDns(IpAddressOrder.IPV4_ONLY).lookup("127.0.0.1");
        assertEquals(1, v4.size());
        assertEquals("127.0.0.1", v4.get(0).getHostAddress());

        // The IPv6-only rule drops the single IPv4 result and returns an empty list rather than
        // failing.
        assertTrue(new OrderedDns(IpAddressOrder.IPV6_ONLY).lookup("127.0.0.1").isEmpty());
    }
}
