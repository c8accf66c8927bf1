package bravaRia;

import WN6eJKo_lestar.DorveRen_2;

public class SpinPlacement {
    @DorveRen_2("")
    public String tag;

    @DorveRen_2("")
    public String description;

    @DorveRen_2("")
    public String title;

    @DorveRen_2("")
    public int position;

    @DorveRen_2("")
    public int priority;

}
