/*
 * Holds three string constants built by the same helper call, plus an annotated list of names; the
 * class adds no behaviour of its own.
 */
package garsaVio;

import java.util.List;

public class ActionTypes extends belreDor.Placeholder {

    public static final String EXCHANGE = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String EMPTY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String SUBSCRIBE = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * The names list stays null until something assigns it.
     */
    @WN6eJKo_lestar.WireName("")
    public List<String> names;
}
