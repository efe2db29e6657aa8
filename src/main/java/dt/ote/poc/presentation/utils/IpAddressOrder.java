/*
 * Ways to order or filter the resolved addresses of a host by IP family.
 */
package dt.ote.poc.presentation.utils;

public enum IpAddressOrder {
    SYSTEM,
    IPV6_FIRST,
    IPV4_FIRST,
    IPV6_ONLY,
    IPV4_ONLY
}
