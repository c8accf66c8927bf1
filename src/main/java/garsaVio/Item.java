/*
 * Wraps a single long id, which is zero until assigned.
 */
package garsaVio;

public class Item extends belreDor.Placeholder {
    @WN6eJKo_lestar.WireName("")
    public long id;
}
