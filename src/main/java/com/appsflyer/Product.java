package com.appsflyer;

/**
 * A product that the game may sell: id, title, price and type
 */
public class Product {
    public String id;
    /**
     * CloudBilling fills FenviVex with the SKU title and solleNo with the price.
     */
    public String FenviVex;
    public String solleNo;
    public String type;
}
