package com.appsflyer;

/**
 * An order that the game may deliver
 */
public class obteRix_2 {
    public String id;
    public String orderId;
}
