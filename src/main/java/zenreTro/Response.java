/*
 * Data model with a response id and status, a header and an items list that share the nested Item
 * type, each holding a name, label, hash, count and timestamp.
 */
package zenreTro;

import WN6eJKo_lestar.WireName;

import java.util.List;

public class Response {

    @WireName("")
    public Item header;

    @WireName("")
    public List<Item> items;

    @WireName("")
    public long id;

    @WireName("")
    public int status;

    public class Item {

        @WireName("")
        public String name;

        @WireName("")
        public String label;

        @WireName("")
        public String hash;

        @WireName("")
        public int count;

        @WireName("")
        public long timestamp;
    }

}
