package com.appsflyer;

/**
 * An active subscription and when it ends (ms)
 */
public class SelneNex_2 {
    public String id;
    public long expireTime;
}
