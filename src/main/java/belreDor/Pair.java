/*
 * Plain mutable holder that pairs one key string with one value string.
 */
package belreDor;

public class Pair {
    public String key;
    public String value;
}
