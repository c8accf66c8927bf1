package com.appsflyer;

/**
 * An order that the game may deliver
 */
public class DeliverableOrder {
    public String id;
    /**
     * The order id CloudBilling checks against its consumed set.
     */
    public String orderId;
}
