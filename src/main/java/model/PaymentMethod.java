/*
 * Maps payment method text to a constant by comparing it with enumText, ignoring case. Input that
 * fails StringUtils.isNotEmpty or matches nothing yields NA; for example "paypal" gives PAYPAL and
 * "card" gives NA.
 */
package model;

import logging2.StringUtils;

public enum PaymentMethod {
    PAYPAL ("PAYPAL"),
    NBG ("NBG"),
    NA ("N/a");

    private final String enumText;

    PaymentMethod(String _enumText) {
        this.enumText = _enumText;
    }

    public static PaymentMethod parse(String paymentMethod) {
        if (StringUtils.isNotEmpty(paymentMethod)) {
            for (PaymentMethod p : values()) {
                if (paymentMethod.equalsIgnoreCase(p.enumText)) {
                    return p;
                }
            }
        }
        return NA;
    }

    public String getEnumText() {
        return enumText;
    }
}
