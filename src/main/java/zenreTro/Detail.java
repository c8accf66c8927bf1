/*
 * Data model holding an id, a status and a nested Info that carries a name, label, count and
 * AppInfo.Details extra.
 */
package zenreTro;

import WN6eJKo_lestar.WireName;

import garsaVio.AppInfo;

public class Detail {

    @WireName("")
    public Info info;

    @WireName("")
    public long id;

    @WireName("")
    public int status;

    public class Info {

        @WireName("")
        public String name;

        @WireName("")
        public String label;

        @WireName("")
        public int count;

        @WireName("")
        public AppInfo.Details extra;
    }
}
