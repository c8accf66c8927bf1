/*
 * Describes a result whose data is a Stat holding one long value.
 */
package alveZo;

public class Medal extends belreDor.Result<Medal.Stat> {
    public class Stat {
        @WN6eJKo_lestar.WireName("")
        public long value;
    }
}
