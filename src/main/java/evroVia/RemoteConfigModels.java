package evroVia;

import java.util.List;
import java.util.Map;

/**
 * Models of the remote configuration
 */
public class RemoteConfigModels {

    /**
     * The remote configuration: its version, the Adjust event tokens, the ad maps and the game's values
     */
    public static class CloudConfig {
        public String version;
        public Map<String, Map<String, String>> n5NLsIJ_lestar;
        /**
         * Each key maps to an ordered list of networks; a missing key gives null, not an empty
         * list.
         */
        public Map<String, List<AdNetwork>> EJyAKZs_lestar;
        public Map<String, List<AdNetwork>> QIzSPEU_lestar;
        public Map<String, Object> WwC8TrK_lestar;
        public Timing ki7MJCW_lestar;
        public Map<String, Object> Kfco1qm_lestar;
        public Goods fkcQkqq_lestar;
    }

    public static class Timing {
        /**
         * A float, so fractional values are kept.
         */
        public float bcCCrXD_lestar;
    }

    /**
     * One ad network of an ad map
     */
    public static class AdNetwork {
        // the network's name (its tag)
        @WN6eJKo_lestar.WireName("")
        public String tag;

        // its load priority, -1 when not given
        @WN6eJKo_lestar.WireName("")
        public int priority = -1;

        // its loop count (play priority), -1 when not given
        @WN6eJKo_lestar.WireName("")
        public int loopCount = -1;
    }

    /**
     * The configuration that the Cloud stack keeps
     */
    public static class StoredConfig {
        /**
         * Both fields stay null when absent from the kept JSON.
         */
        public CloudConfig WPsyhjS_lestar;
        public String cCIu0Xt_lestar;
    }

    /**
     * The products on sale: in-app and subscriptions
     */
    public static class Goods {
        public List<GoodsItem> uDELdLr_lestar;
        public List<GoodsItem> mY3lcnX_lestar;
    }

    /**
     * A product, by its store id
     */
    public static class GoodsItem {
        public String Eh9tDGv_lestar;
    }

    /**
     * Has no fields.
     */
    public static class Kind {
    }
}
