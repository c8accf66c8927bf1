/*
 * Describes a result whose Data holds a list of items and two lists of owners, featured and
 * recent. Each Item mixes scalar fields with Badge entries, a kind from evroVia.RemoteConfigModels
 * and owners from evroVia.OwnerModels, while featured and recent use the Owner type declared here
 * with its nested Label.
 */
package alveZo;

import java.util.List;

public class Response extends belreDor.Result<Response.Data> {

    public class Label {
        @WN6eJKo_lestar.WireName("")
        public String text;
    }

    public class Owner {
        @WN6eJKo_lestar.WireName("")
        public Label label;
        @WN6eJKo_lestar.WireName("")
        public long id;
    }

    public class Badge {
        @WN6eJKo_lestar.WireName("")
        public float weight;
        @WN6eJKo_lestar.WireName("")
        public String type;
    }

    public class Person {
        @WN6eJKo_lestar.WireName("")
        public String firstName;
        @WN6eJKo_lestar.WireName("")
        public String lastName;
        @WN6eJKo_lestar.WireName("")
        public String name;
    }

    public class Range {
        @WN6eJKo_lestar.WireName("")
        public long start;
        @WN6eJKo_lestar.WireName("")
        public int count;
    }

    /**
     * Entry.Detail refers to this class, so changing these fields also changes what each Entry
     * detail carries.
     */
    public class Item {
        @WN6eJKo_lestar.WireName("")
        public float score;
        @WN6eJKo_lestar.WireName("")
        public List<Badge> badges;
        /**
         * Holds evroVia.OwnerModels.Owner, not the Owner declared in this class, so these owners
         * differ in type from the featured and recent lists.
         */
        @WN6eJKo_lestar.WireName("")
        public List<evroVia.OwnerModels.Owner> owners;
        @WN6eJKo_lestar.WireName("")
        public int id;
        @WN6eJKo_lestar.WireName("")
        public evroVia.RemoteConfigModels.Kind kind;
        @WN6eJKo_lestar.WireName("")
        public String title;
        @WN6eJKo_lestar.WireName("")
        public int type;
    }

    public class Data {
        @WN6eJKo_lestar.WireName("")
        public List<Item> items;
        @WN6eJKo_lestar.WireName("")
        public List<Owner> featured;
        @WN6eJKo_lestar.WireName("")
        public List<Owner> recent;
    }
}
