/*
 * Describes the payload of a belreDor.Result as a Holder that groups request details, a link,
 * display settings and a cloud config marker, with each field tagged by a WireName annotation.
 * Settings can also refresh its own values from a JSONObject.
 */
package alveZo;

import org.json.JSONObject;

public class Config extends belreDor.Result<Config.Holder> {

    public static class Holder {
        @WN6eJKo_lestar.WireName("")
        public Request request;
        @WN6eJKo_lestar.WireName("")
        public Link link;
        @WN6eJKo_lestar.WireName("")
        public long id;
        @WN6eJKo_lestar.WireName("")
        public String name;
        @WN6eJKo_lestar.WireName("")
        public Settings settings;
        @WN6eJKo_lestar.WireName("")
        public evroVia.RemoteConfigModels.CloudConfig marker = null;
    }

    public class Settings {

        @WN6eJKo_lestar.WireName("")
        public String title;

        @WN6eJKo_lestar.WireName("")
        public String subtitle;

        @WN6eJKo_lestar.WireName("")
        public boolean enabled = false;

        // Reads values from json; keys that are missing keep this object's current values.
        public void readFrom(Settings source, JSONObject json) {
            // Lookups run in the order enabled, subtitle, title; an exception is printed and
            // swallowed, so fields read before it keep their new values while later ones keep
            // their old ones.
            try {
                // A null json leaves all three fields as they were.
                if (json != null) {
                    enabled = Ob9yrg6_lestar.JsonUtils.getBoolean(json,
                            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), enabled);
                    subtitle = Ob9yrg6_lestar.JsonUtils.getString(json,
                            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), subtitle);
                    title = Ob9yrg6_lestar.JsonUtils.getString(json,
                            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class Request {

        @WN6eJKo_lestar.WireName("")
        public String url;

        @WN6eJKo_lestar.WireName("")
        public String token;

        /**
         * A new Request starts with mode 1 and retries 2 until something overwrites them.
         */
        @WN6eJKo_lestar.WireName("")
        public int mode = 1;

        @WN6eJKo_lestar.WireName("")
        public int retries = 2;
    }

    public class Link {
        @WN6eJKo_lestar.WireName("")
        public String href;
    }
}
