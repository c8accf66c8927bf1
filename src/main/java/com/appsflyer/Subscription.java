package com.appsflyer;

/**
 * An active subscription and when it ends (ms)
 */
public class Subscription {
    public String id;
    /**
     * In ms; CloudBilling sets it from a seconds value times 1000.
     */
    public long expireTime;
}
