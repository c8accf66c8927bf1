package evroVia;

import org.json.JSONObject;

import java.util.List;

public class ConfigModels {

    public static class Section {
        public Item item;
    }

    /**
     * The user's switch, its value and subscriptions
     */
    public static class Item {
        public boolean enabled;
        /**
         * -1 stays until a value is given.
         */
        public float value = -1;
        public List<Subscriptions.Subscription> omF2TMX_lestar;

        // Takes the values of source; keys that json lacks keep this item's values.
        public void update(Item source, JSONObject json) {
            if (source == null || json == null) {
                return;
            }
            // json tells which keys were sent, so a false or 0 that the server sent still
            // overwrites.
            enabled = json.has("enabled") ? source.enabled : enabled;
            value = json.has("value") ? source.value : value;
            omF2TMX_lestar = json.has("omF2TMX_lestar") ? source.omF2TMX_lestar : omF2TMX_lestar;
        }
    }
}
