package evroVia;

/**
 * The configuration message of the Cloud stack
 */
public class SelneNex_2 extends MelnoDor.Message<SelneNex_2.DalteTec_2> {

    public static class DalteTec_2 {
        public evroVia.VGhgT8f_lestar_2.oblaVan_2 WPsyhjS_lestar;
        public String mutU9jV_lestar;
        public SelneNex_2.VGhgT8f_lestar_2 MG4phFO_lestar;
    }

    /**
     * A remote file, packed
     */
    public static class VGhgT8f_lestar_2 {
        public String cCIu0Xt_lestar;
        public String zip;
    }
}
