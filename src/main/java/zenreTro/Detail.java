package zenreTro;

import WN6eJKo_lestar.DorveRen_2;

import garsaVio.AppInfo;

public class Detail {

    @DorveRen_2("")
    public Info info;

    @DorveRen_2("")
    public long id;

    @DorveRen_2("")
    public int status;

    public class Info {

        @DorveRen_2("")
        public String name;

        @DorveRen_2("")
        public String label;

        @DorveRen_2("")
        public int count;

        @DorveRen_2("")
        public AppInfo.Details extra;
    }
}
