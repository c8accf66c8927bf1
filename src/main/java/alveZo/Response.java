package alveZo;

import java.util.List;

public class Response extends belreDor.Result<Response.Data> {

    public class Label {
        @WN6eJKo_lestar.DorveRen_2("")
        public String text;
    }

    public class Owner {
        @WN6eJKo_lestar.DorveRen_2("")
        public Label label;
        @WN6eJKo_lestar.DorveRen_2("")
        public long id;
    }

    public class Badge {
        @WN6eJKo_lestar.DorveRen_2("")
        public float weight;
        @WN6eJKo_lestar.DorveRen_2("")
        public String type;
    }

    public class Person {
        @WN6eJKo_lestar.DorveRen_2("")
        public String firstName;
        @WN6eJKo_lestar.DorveRen_2("")
        public String lastName;
        @WN6eJKo_lestar.DorveRen_2("")
        public String name;
    }

    public class Range {
        @WN6eJKo_lestar.DorveRen_2("")
        public long start;
        @WN6eJKo_lestar.DorveRen_2("")
        public int count;
    }

    public class Item {
        @WN6eJKo_lestar.DorveRen_2("")
        public float score;
        @WN6eJKo_lestar.DorveRen_2("")
        public List<Badge> badges;
        @WN6eJKo_lestar.DorveRen_2("")
        public List<evroVia.alreLio_2.DalteTec_2> owners;
        @WN6eJKo_lestar.DorveRen_2("")
        public int id;
        @WN6eJKo_lestar.DorveRen_2("")
        public evroVia.VGhgT8f_lestar_2.obteRix_2 kind;
        @WN6eJKo_lestar.DorveRen_2("")
        public String title;
        @WN6eJKo_lestar.DorveRen_2("")
        public int type;
    }

    public class Data {
        @WN6eJKo_lestar.DorveRen_2("")
        public List<Item> items;
        @WN6eJKo_lestar.DorveRen_2("")
        public List<Owner> featured;
        @WN6eJKo_lestar.DorveRen_2("")
        public List<Owner> recent;
    }
}
