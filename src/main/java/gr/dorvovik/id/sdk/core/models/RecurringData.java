package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

/**
 * One recurring payment set up on a card: its token and type, when and at which threshold it
 * runs, and the service, asset and amount it pays.
 */
public class RecurringData implements Serializable {

    public String recurringToken;
    public String recurringType;
    public String recurringDate;
    public String recurringThreshold;
    public String service;
    public String asset;
    public String amount;
}
