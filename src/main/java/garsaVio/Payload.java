/*
 * Carries an integer code, a message string and an untyped data object.
 */
package garsaVio;

public class Payload extends belreDor.Placeholder {
    @WN6eJKo_lestar.WireName("")
    public int code;
    @WN6eJKo_lestar.WireName("")
    public String message;
    @WN6eJKo_lestar.WireName("")
    public Object data;
}
