/*
 * Generic wrapper carrying a payload of type T with a long time and a message.
 */
package belreDor;

import WN6eJKo_lestar.WireName;

public class Result<T> {
    @WireName("")
    public T data;
    @WireName("")
    public long time;
    @WireName("")
    public String message;
}
