package zenreTro;

import WN6eJKo_lestar.DorveRen_2;

import java.util.List;

public class Response {

    @DorveRen_2("")
    public Item header;

    @DorveRen_2("")
    public List<Item> items;

    @DorveRen_2("")
    public long id;

    @DorveRen_2("")
    public int status;

    public class Item {

        @DorveRen_2("")
        public String name;

        @DorveRen_2("")
        public String label;

        @DorveRen_2("")
        public String hash;

        @DorveRen_2("")
        public int count;

        @DorveRen_2("")
        public long timestamp;
    }

}
