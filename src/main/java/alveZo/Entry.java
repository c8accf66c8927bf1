/*
 * Describes a result whose data is a list of Detail records, each with scalar fields plus a Tag
 * and a Response.Item, and holds two static string constants.
 */
package alveZo;

import java.util.List;

public class Entry extends belreDor.Result<List<Entry.Detail>> {

    public class Tag {
        @WN6eJKo_lestar.WireName("")
        public String text;
    }

    public class Detail {
        @WN6eJKo_lestar.WireName("")
        public float score;
        @WN6eJKo_lestar.WireName("")
        public String subtitle;
        @WN6eJKo_lestar.WireName("")
        public Response.Item item;
        @WN6eJKo_lestar.WireName("")
        public int id;
        @WN6eJKo_lestar.WireName("")
        public Tag tag;
        @WN6eJKo_lestar.WireName("")
        public int status;
    }

    /**
     * Both keys are computed once, when the class is initialised.
     */
    public static final String keyA = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static final String keyB = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
}
