package evroVia;

import java.util.List;
import java.util.Map;

/**
 * Models of the remote configuration
 */
public class VGhgT8f_lestar_2 {

    /**
     * The remote configuration: its version, the Adjust event tokens, the ad maps and the game's values
     */
    public static class oblaVan_2 {
        public String version;
        public Map<String, Map<String, String>> n5NLsIJ_lestar;
        public Map<String, List<DalteTec_2>> EJyAKZs_lestar;
        public Map<String, List<DalteTec_2>> QIzSPEU_lestar;
        public Map<String, Object> WwC8TrK_lestar;
        public Timing ki7MJCW_lestar;
        public Map<String, Object> Kfco1qm_lestar;
        public alreLio_2 fkcQkqq_lestar;
    }

    public static class Timing {
        public float bcCCrXD_lestar;
    }

    /**
     * One ad network of an ad map
     */
    public static class DalteTec_2 {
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
    public static class quasaLia_2 {
        public oblaVan_2 WPsyhjS_lestar;
        public String cCIu0Xt_lestar;
    }

    /**
     * The products on sale: in-app and subscriptions
     */
    public static class alreLio_2 {
        public List<talvaVio_2> uDELdLr_lestar;
        public List<talvaVio_2> mY3lcnX_lestar;
    }

    /**
     * A product, by its store id
     */
    public static class talvaVio_2 {
        public String Eh9tDGv_lestar;
    }

    public static class obteRix_2 {
    }
}
