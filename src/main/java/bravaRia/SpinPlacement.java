/*
 * Data holder for a placement's tag, text, position and priority; each field carries a WireName
 * annotation.
 */
package bravaRia;

import WN6eJKo_lestar.WireName;

public class SpinPlacement {
    @WireName("")
    public String tag;

    @WireName("")
    public String description;

    @WireName("")
    public String title;

    @WireName("")
    public int position;

    @WireName("")
    public int priority;

}
