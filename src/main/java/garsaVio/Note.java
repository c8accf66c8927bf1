/*
 * Wraps one string content field, which is null until assigned.
 */
package garsaVio;

public class Note extends belreDor.Placeholder {
    @WN6eJKo_lestar.WireName("")
    public String content;
}
